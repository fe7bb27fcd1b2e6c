/*
 * Pairs a bitmap with its pool; get() returns the bitmap given at construction, and this class
 * never reads the pool.
 */
package bitmap;

import android.graphics.Bitmap;

import pool.BitmapPool;
import resource.Resource;

/** A bitmap resource belonging to a pool. */
public final class BitmapResource implements Resource {
    public final Bitmap bitmap;
    public final BitmapPool pool;

    public BitmapResource(Bitmap bitmap, BitmapPool pool) {
        this.bitmap = bitmap;
        this.pool = pool;
    }

    @Override
    public Bitmap get() {
        return bitmap;
    }
}
