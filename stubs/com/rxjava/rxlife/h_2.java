/*
 * Stand-in for RxLife's converter factory (obfuscated as com.rxjava.rxlife.h_2): c(owner) turns an
 * Observable into an f_2 that delivers on the main thread and is disposed when the owner is
 * destroyed.
 */
package com.rxjava.rxlife;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.ObservableConverter;

public final class h_2 {
    private h_2() {
    }

    public static <T> ObservableConverter<T, f_2<T>> c(LifecycleOwner owner) {
        return upstream -> new f_2<>(upstream, owner);
    }
}
