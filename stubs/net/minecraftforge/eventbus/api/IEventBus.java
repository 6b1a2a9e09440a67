// Stand-in: calls the @SubscribeEvent methods that take each event.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.util.*;

public class IEventBus {
    private final List<Map.Entry<Object, Method>> listeners = new ArrayList<>();

    public void register(Object target) {
        for (Method method : target.getClass().getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class)) {
                listeners.add(Map.entry(target, method));
            }
        }
    }

    public boolean post(Event event) {
        for (Map.Entry<Object, Method> listener : listeners) {
            try {
                if (listener.getValue().getParameterTypes()[0].isInstance(event)) {
                    listener.getValue().invoke(listener.getKey(), event);
                }
            } catch (ReflectiveOperationException e) {
                throw e.getCause() instanceof RuntimeException cause ? cause : new IllegalStateException(e);
            }
        }
        // Always false; Forge returns whether a cancelable event was cancelled.
        return false;
    }
}
