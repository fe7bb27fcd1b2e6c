package pool;

/** A pool that bitmaps are returned to. */
public interface BitmapPool {
}
