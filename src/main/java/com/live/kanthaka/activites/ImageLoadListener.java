/*
 * Glide request listener tied to a ClinetHomeActivity. Both callbacks return false, so Glide keeps
 * its default handling and no load result is consumed here.
 */
package com.live.kanthaka.activites;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class ImageLoadListener implements RequestListener<Drawable> {
    final ClinetHomeActivity activity;

    ImageLoadListener(ClinetHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object obj, Target<Drawable> target, boolean isFirstResource) {
        // Returning false lets Glide go on to the target's own failure handling, such as showing
        // an error drawable.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable drawable, Object obj, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // Returning false lets Glide set the loaded drawable on the target as usual.
        return false;
    }
}
