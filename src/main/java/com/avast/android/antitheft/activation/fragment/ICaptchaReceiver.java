package com.avast.android.antitheft.activation.fragment;

/**
 * Implement this to receive CAPTCHA solution
 */
public interface ICaptchaReceiver
{
	/**
	 * Receives the text the user entered as the CAPTCHA solution.
	 */
	void onCaptchaEntered(String captcha);

	void onCaptchaCancelled();
}
