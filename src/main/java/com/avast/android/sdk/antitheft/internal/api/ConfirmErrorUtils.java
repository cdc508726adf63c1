/*
 * Maps SDK exceptions to numeric ConfirmError codes for reporting command failures to the backend,
 * choosing by the exception's permission type or failure reason.
 */
package com.avast.android.sdk.antitheft.internal.api;

import com.avast.android.sdk.antitheft.exception.InsufficientPermissionException;
import com.avast.android.sdk.antitheft.exception.TakeTheftieFailedException;
import com.avast.mobilecloud.api.at.ConfirmError;

/**
 * Convert internal exceptions to ConfirmError codes.
 */
public class ConfirmErrorUtils {

	public static int permissionErrorCode(InsufficientPermissionException e){
		int result;

		// Any permission type not listed falls to UNKNOWN_ERROR; a null type throws
		// NullPointerException from the switch.
		switch (e.getPermissionType()) {
			case MANIFEST_PERMISSION:
				result = ConfirmError.Permission.NO_MANIFEST_PERMISSION.getValue();
				break;

			case RUNTIME_PERMISSION:
				result = ConfirmError.Permission.NO_RUNTIME_PERMISSION.getValue();
				break;

			case ROOT:
				result = ConfirmError.Permission.NO_ROOT.getValue();
				break;

			case SYSTEM_PRIVILEGE:
				result = ConfirmError.Permission.NO_SYSTEM_PRIVILEGE.getValue();
				break;

			case DEVICE_ADMIN:
				result = ConfirmError.Permission.NO_DEVICE_ADMIN.getValue();
				break;

			default:
				result = ConfirmError.Common.UNKNOWN_ERROR.getValue();
				break;
		}

		return result;
	}

	public static int takeTheftieErrorCode(TakeTheftieFailedException e){
		int result;

		// Failure reasons not listed map to UNKNOWN_ERROR.
		switch (e.getFailureReason()) {
			case NO_CAMERA:
				result = ConfirmError.TakePicture.NO_CAMERA.getValue();
				break;

			// Both camera lookup and camera open failures collapse into the single CAMERA_ERROR
			// code.
			case CAMERA_ID_NOT_FOUND:
			case OPEN_CAMERA_FAILED:
				result = ConfirmError.TakePicture.CAMERA_ERROR.getValue();
				break;

			case FACE_DETECTION_NOT_SUPPORT:
				result = ConfirmError.TakePicture.NO_FACE_DETECTION.getValue();
				break;

			default:
				result = ConfirmError.Common.UNKNOWN_ERROR.getValue();
				break;
		}

		return result;
	}

	/**
	 * The exception is not read; every illegal argument maps to ILLEGAL_PARAMETER.
	 */
	public static int illegalArgumentErrorCode(IllegalArgumentException e){
		return ConfirmError.Common.ILLEGAL_PARAMETER.getValue();
	}

}
