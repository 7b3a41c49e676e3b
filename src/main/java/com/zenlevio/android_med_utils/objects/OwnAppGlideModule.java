/*
 * Glide finds this AppGlideModule while building its singleton and calls applyOptions on it; the
 * base call runs first, then the builder's log level is changed.
 */
package com.zenlevio.android_med_utils.objects;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.module.AppGlideModule;

/**
 * App Glide module that limits Glide logging to errors.
 */
public class OwnAppGlideModule extends AppGlideModule {

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        super.applyOptions(context, builder);

        builder.setLogLevel(Log.ERROR);
    }
}
