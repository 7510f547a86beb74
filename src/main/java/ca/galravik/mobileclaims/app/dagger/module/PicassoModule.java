/*
 * Builds one Picasso when constructed and returns that same instance, under AppScope, from every
 * providePicasso call.
 */
package ca.galravik.mobileclaims.app.dagger.module;

import android.content.Context;

import ca.galravik.mobileclaims.app.dagger.scope.AppScope;

import com.squareup.picasso.Picasso;

import dagger.Module;
import dagger.Provides;

@Module
public class PicassoModule {

    private final Picasso mPicasso;

    public PicassoModule(Context context) {
        // The application context keeps a passed-in Activity from being held by the long-lived
        // Picasso.
        mPicasso = new Picasso.Builder(context.getApplicationContext()).build();
    }

    @AppScope
    @Provides
    public Picasso providePicasso() {
        return mPicasso;
    }
}
