// Stand-in for Firebase's executor registrar: a and b each give one shared ScheduledExecutorService.
package com.google.firebase.concurrent;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.Supplier;

public final class ExecutorsRegistrar {
    private static final ScheduledExecutorService BACKGROUND = Executors.newScheduledThreadPool(2);
    private static final ScheduledExecutorService SCHEDULER = Executors.newSingleThreadScheduledExecutor();
    public static final Supplier<ScheduledExecutorService> a = () -> BACKGROUND;
    public static final Supplier<ScheduledExecutorService> b = () -> SCHEDULER;
}
