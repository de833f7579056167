package hg.common.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Stand-in for the maker's common library class hg.common.util.Md5Util, which no registry serves:
 * only the MD5 call that ExchangeUtil.valiSign makes.
 */
public class Md5Util {

	/** 32 lower-case hex digits of the MD5 of the string's UTF-8 bytes; null where it can't be made. */
	public static String MD5(String s) {
		try {
			StringBuilder hex = new StringBuilder();
			for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
				hex.append(String.format("%02x", b));
			}
			return hex.toString();
		} catch (Exception e) {
			return null;
		}
	}
}
