// Stand-in: lower numbers first; goals sharing a flag exclude each other.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector {
    public final Map<Goal, Integer> goals = new LinkedHashMap<>();
    public final Set<Goal> running = new LinkedHashSet<>();

    public void m_25352_(int priority, Goal goal) { goals.putIfAbsent(goal, priority); }

    public void m_25363_(Goal goal) {
        stop(goal);
        goals.remove(goal);
    }

    public void tick() {
        List.copyOf(running).stream().filter(goal -> !goal.m_8045_()).forEach(this::stop);
        goals.forEach((goal, priority) -> {
            // Ignores whether the running goal can be interrupted, which Minecraft checks before
            // replacing it.
            if (!running.contains(goal) && running.stream().noneMatch(other -> goals.get(other) <= priority && shareFlag(other, goal)) && goal.m_8036_()) {
                List.copyOf(running).stream().filter(other -> shareFlag(other, goal)).forEach(this::stop);
                running.add(goal);
                goal.m_8056_();
            }
        });
        List.copyOf(running).forEach(Goal::m_8037_);
    }

    private void stop(Goal goal) {
        if (running.remove(goal)) {
            goal.m_8041_();
        }
    }

    private static boolean shareFlag(Goal a, Goal b) { return !Collections.disjoint(a.flags, b.flags); }
}
