// Stand-in for Minecraft's GoalSelector: starts, ticks and stops a mob's goals by priority and flags; between full ticks only goals that ask for every tick run.
package net.minecraft.world.entity.ai.goal;

import java.util.*;
import java.util.function.*;

public class GoalSelector {
    private final Set<WrappedGoal> goals = new LinkedHashSet<>();

    public void addGoal(int priority, Goal goal) { goals.add(new WrappedGoal(priority, goal)); }
    public Set<WrappedGoal> getAvailableGoals() { return goals; }
    public void removeAllGoals(Predicate<Goal> filter) { for (WrappedGoal w : new ArrayList<>(goals)) if (filter.test(w.getGoal()) && goals.remove(w) && w.isRunning()) w.stop(); }

    public void tick(boolean full) {
        List<WrappedGoal> all = goals.stream().sorted(Comparator.comparingInt(w -> w.priority)).toList();
        for (WrappedGoal w : all) if (full && w.isRunning() && !w.getGoal().canContinueToUse()) w.stop();
        for (WrappedGoal w : all) {
            if (!full || w.isRunning() || !goals.contains(w)) continue;
            List<WrappedGoal> clash = all.stream().filter(o -> o.isRunning() && !Collections.disjoint(o.getGoal().getFlags(), w.getGoal().getFlags())).toList();
            // Stops clashing goals even when they are not interruptable, and has no disabled-flag
            // check, unlike Minecraft.
            if (clash.stream().anyMatch(o -> o.priority <= w.priority) || !w.getGoal().canUse()) continue;
            clash.forEach(WrappedGoal::stop);
            w.start();
        }
        for (WrappedGoal w : all) if (w.isRunning() && (full || w.getGoal().requiresUpdateEveryTick())) w.getGoal().tick();
    }
}
