package com.avast.android.sdk.antitheft.protection.theftie;

public interface Theftie {

	public enum PhotoOrigin {
		FRONT_CAMERA, MAIN_CAMERA, OTHER
	}

	/**
	 * Declares no members of its own.
	 */
	public interface PhotoMetadata {
	}

	/**
	 * Returns photo that was taken.
	 * 
	 * @return photo data
	 */
	public byte[] getImageBytes();

}
