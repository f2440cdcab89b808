/*
 * Derives a key string by joining the package name with a string resource, then MD5-hashes it into
 * 32 lowercase hex digits.
 */
package com.torvivan.marathinonvegrecipes;

import android.content.Context;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Helper {
	public static final String md5Hash(Context context) {
		try {
			String hashInput = buildHashInput(context);
			MessageDigest digester = MessageDigest.getInstance("MD5");
			digester.update(hashInput.getBytes());
			byte[] result = digester.digest();

			StringBuffer sb = new StringBuffer();
			for (int i = 0; i < result.length; i++) {
				// Masking with 0xFF stops sign extension, so a byte of -1 becomes "ff" rather than
				// "ffffffff". The loop below then pads single digits, so 0x0a becomes "0a".
				String byteString = Integer.toHexString(0xFF & result[i]);
				while (byteString.length() < 2) {
					byteString = "0" + byteString;
				}
				sb.append(byteString);
			}
			return sb.toString();

		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
			return "";
		}
	}

	private static String buildHashInput(Context context) {
		return packageNameOf(context) + context.getString(R.string.ricerecipiebook);
	}

	private static String packageNameOf(Context context) {
		return context.getPackageName();
	}
}
