/*
 * Installs MultiDex support as soon as the application's base context is attached.
 */
package no.my.craft.mini.world.crafting.adventure.games;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

public class GameApplication
extends Application
{   @Override
    public void attachBaseContext(Context base)
    {
		// Must run first, because MultiDex.install needs the attached base context.
		super.attachBaseContext(base);
		MultiDex.install(this);
	}
}
