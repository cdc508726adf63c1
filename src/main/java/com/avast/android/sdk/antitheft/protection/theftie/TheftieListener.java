package com.avast.android.sdk.antitheft.protection.theftie;

/**
 * A listener for signalizing taking a picture due to a failed login.
 */
public interface TheftieListener {

	/**
	 * Called when a photo has been taken and saved. Use {@link Theftie#getImageBytes()} to access the photo data.
	 * 
	 * @param info the captured photo
	 * @return result flag for the SDK
	 */
	public int onPhotoReceived(Theftie info);

	/**
	 * Called when a photo could not get captured due to an error.
	 * 
	 * @param error the error
	 * @return result flag for the SDK
	 */
	public int onPhotoError(Throwable error);

}
