/*
 * Recovers a string by Base64-decoding both the data and the key, then passing the two byte arrays
 * to one shared StringFogImpl instance.
 */
package no.my.craft.mini.world.crafting.adventure.games;

import com.github.megatronking.stringfog.Base64;
import com.github.megatronking.stringfog.xor.StringFogImpl;

public final class StringFog {
	private static final StringFogImpl IMPL;
	static {
		IMPL = new StringFogImpl();
	}

	public static String decrypt(String data, String key) {
		return IMPL.decrypt(Base64.decode(data, Base64.DEFAULT), Base64.decode(key, Base64.DEFAULT));
	}
}
