/*
 * Keeps the client's copy of whether acid rain is active; AcidRainStatusPayload.handle writes it
 * on the main thread.
 */
package media.puppetz.tweaks.twisted.common.network;

public final class AcidRainClientState {
    private static boolean active;

    private AcidRainClientState() {
    }

    public static boolean isActive() {
        return active;
    }

    public static void setActive(boolean value) {
        active = value;
    }
}
