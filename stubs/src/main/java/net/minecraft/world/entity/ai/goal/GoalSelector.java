// Stand-in for Minecraft's GoalSelector: starts, ticks and stops a mob's goals by priority and flags.
package net.minecraft.world.entity.ai.goal;

import java.util.*;
import java.util.function.*;

public class GoalSelector {
    private final Set<WrappedGoal> goals = new LinkedHashSet<>();

    public void addGoal(int priority, Goal goal) { goals.add(new WrappedGoal(priority, goal)); }
    public Set<WrappedGoal> getAvailableGoals() { return goals; }
    public void removeAllGoals(Predicate<Goal> filter) { for (WrappedGoal w : new ArrayList<>(goals)) if (filter.test(w.getGoal()) && goals.remove(w) && w.isRunning()) w.stop(); }

    public void tick() {
        List<WrappedGoal> all = goals.stream().sorted(Comparator.comparingInt(w -> w.priority)).toList();
        for (WrappedGoal w : all) if (w.isRunning() && !w.getGoal().canContinueToUse()) w.stop();
        for (WrappedGoal w : all) {
            if (w.isRunning() || !goals.contains(w)) continue;
            List<WrappedGoal> clash = all.stream().filter(o -> o.isRunning() && !Collections.disjoint(o.getGoal().getFlags(), w.getGoal().getFlags())).toList();
            if (clash.stream().anyMatch(o -> o.priority <= w.priority) || !w.getGoal().canUse()) continue;
            clash.forEach(WrappedGoal::stop);
            w.start();
        }
        for (WrappedGoal w : all) if (w.isRunning()) w.getGoal().tick();
    }
}
