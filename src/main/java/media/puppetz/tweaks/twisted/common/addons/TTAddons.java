/*
 * Runs the optional addon initialisers, each only when its common-config toggle is on; it is
 * called once from common setup on the main thread.
 */
package media.puppetz.tweaks.twisted.common.addons;

import media.puppetz.tweaks.twisted.common.addons.modifications.XPVoid;
import media.puppetz.tweaks.twisted.common.addons.startinginventory.StartingInventory;
import media.puppetz.tweaks.twisted.common.config.TTConfig;

public final class TTAddons {
    private TTAddons() {
    }

    public static void init() {
        if (TTConfig.TWEAKS.enableXPVoid.getAsBoolean()) XPVoid.init();
        if (TTConfig.TWEAKS.enableStartingInventory.getAsBoolean()) StartingInventory.init();
    }
}
