// Stand-in for Minecraft's WrappedGoal: a goal with its priority and whether it runs.
package net.minecraft.world.entity.ai.goal;

public class WrappedGoal {
    final int priority;
    private final Goal goal;
    private boolean running;

    WrappedGoal(int priority, Goal goal) { this.priority = priority; this.goal = goal; }
    public Goal getGoal() { return goal; }
    public boolean isRunning() { return running; }
    void start() { running = true; goal.start(); }
    void stop() { running = false; goal.stop(); }
}
