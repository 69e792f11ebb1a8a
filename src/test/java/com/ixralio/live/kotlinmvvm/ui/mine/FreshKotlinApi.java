package com.ixralio.live.kotlinmvvm.ui.mine;

import com.ixralio.live.kotlinmvvm.base.network.NetworkApi;

import java.lang.reflect.Field;

/**
 * The Kotlin screens' NetworkApi builds its service once per process from api.url, while each test
 * class has a stubs/server of its own: a test class that uses those screens starts and ends with a
 * service not yet built, so it is built for the server of the class using it.
 */
public final class FreshKotlinApi {
    private FreshKotlinApi() {
    }

    public static void reset() throws Exception {
        Field service = NetworkApi.class.getDeclaredField("service$delegate");
        service.setAccessible(true);
        service.set(NetworkApi.Companion.getInstance(), service.get(new NetworkApi()));
    }
}
