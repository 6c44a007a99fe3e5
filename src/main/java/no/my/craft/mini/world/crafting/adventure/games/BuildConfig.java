package no.my.craft.mini.world.crafting.adventure.games;

public final class BuildConfig {
	public static final boolean DEBUG = false;
	public static final String APPLICATION_ID = "no.my.craft.mini.world.crafting.adventure.games";
	public static final String BUILD_TYPE = "release";
	public static final int VERSION_CODE = 39;
	public static final String VERSION_NAME = "39.9.2.6";
}
