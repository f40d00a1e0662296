package media.puppetz.tweaks.twisted.common.config;

/**
 * Converts config times, which are given in seconds, to game ticks.
 */
public final class ConfigTime {
    public static final int TICKS_PER_SECOND = 20;

    private ConfigTime() {}

    /**
     * Rounds to the nearest tick. Negative times count as zero.
     */
    public static int secondsToTicks(double seconds) {
        if (!(seconds > 0)) return 0;
        return (int) Math.min(Integer.MAX_VALUE, Math.round(seconds * TICKS_PER_SECOND));
    }
}
