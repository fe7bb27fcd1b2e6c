/*
 * Holds two untyped slots whose meaning depends on which constructor built the object, and each
 * method casts them to the types its own role expects. It serves as a cross-process file lock
 * (FileChannel and FileLock), a bitmap encoder (BitmapPool and FileEncoder), a job finisher, an
 * argument binder (tag and arguments), a lazy value (Producer and cached result), an event handler
 * registry, and a reader of a notification payload's custom URI. Calling a method on an object
 * built for a different role fails with a ClassCastException.
 */
package app.analytics;

import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;

import binding.BindingTarget;

import bitmap.BitmapResource;

import com.google.android.gms.internal.measurement.e0_2;
import com.google.android.gms.internal.measurement.f0_2;
import com.google.android.gms.internal.measurement.f4_2;
import com.google.android.gms.internal.measurement.g0_2;
import com.google.android.gms.internal.measurement.k3_2;
import com.google.android.gms.internal.measurement.q_2;
import com.google.android.gms.internal.measurement.r_2;
import com.google.android.gms.internal.measurement.w_2;
import com.google.android.gms.internal.measurement.x;
import com.google.android.gms.internal.measurement.y_2;
import com.google.android.gms.internal.measurement.z_2;
import com.onesignal.b0_2;
import com.yandex.metrica.ConfigurationJobService;
import com.yandex.metrica.impl.ob.O6;

import common.Component;

import encode.EncodeOptions;
import encode.EncodeStrategy;
import encode.FileEncoder;

import function.Producer;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import pool.BitmapPool;

import resource.Resource;

import kotlin.jvm.internal.Intrinsics;

public final class ValueHolder implements ArgBinder, FileEncoder, O6 {

    /**
     * The first slot; for example the tag, BitmapPool, Producer, FileChannel, handler map or
     * Context, depending on the constructor.
     */
    public Object firstValue;
    /**
     * The second slot; for example the arguments, FileEncoder, cached lazy value, FileLock,
     * fallback z_2 or JSON payload.
     */
    public Object secondValue;

    /**
     * Only the second slot is set here; the first stays null.
     */
    public ValueHolder(Component component) {
        this.secondValue = component;
    }

    public ValueHolder(Context context, JSONObject fcmPayload) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fcmPayload, "fcmPayload");
        this.firstValue = context;
        this.secondValue = fcmPayload;
    }

    /**
     * A null second slot marks the lazy value as not yet computed; see resolveLazy.
     */
    public ValueHolder(Producer initializer) {
        this.firstValue = initializer;
        this.secondValue = null;
    }

    public ValueHolder(Object first, Object second) {
        this.firstValue = first;
        this.secondValue = second;
    }

    /**
     * The order is reversed compared with the slot names: the service goes in the second slot and
     * the parameters in the first, as method a expects.
     */
    public ValueHolder(ConfigurationJobService service, JobParameters parameters) {
        this.secondValue = service;
        this.firstValue = parameters;
    }

    /**
     * Opens or creates generatefid.lock in the app's files directory and blocks in
     * FileChannel.lock until an exclusive lock is held, which excludes other processes holding the
     * same file. The result pairs the channel with the lock for releaseLock. On an IOException, an
     * Error or an OverlappingFileLockException, any lock or channel already obtained is released
     * or closed, cleanup errors are swallowed, and null is returned, so callers must handle null.
     */
    public static ValueHolder createLock(Context context) {
        FileLock fileLock = null;
        FileChannel fileChannel = null;
        try {
            File file = new File(context.getFilesDir(), "generatefid.lock");
            RandomAccessFile randomAccessFile = new RandomAccessFile(file, "rw");
            fileChannel = randomAccessFile.getChannel();
            fileLock = fileChannel.lock();
            return new ValueHolder(fileChannel, fileLock);
        } catch (IOException | Error | OverlappingFileLockException e) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
            if (fileLock != null) {
                try {
                    fileLock.release();
                } catch (IOException e2) {
                }
            }
            if (fileChannel != null) {
                try {
                    fileChannel.close();
                    return null;
                } catch (IOException e3) {
                    return null;
                }
            }
            return null;
        }
    }

    /**
     * Expects a Resource whose Drawable is a BitmapDrawable; any other drawable throws a
     * ClassCastException. The bitmap is wrapped with the held BitmapPool and the work is handed to
     * the wrapped FileEncoder, whose result is returned.
     */
    @Override
    public final boolean encode(Object obj, File file, EncodeOptions options) {
        Resource resource = (Resource) obj;
        Drawable drawable = (Drawable) resource.get();
        BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
        return ((FileEncoder) this.secondValue).encode(new BitmapResource(bitmapDrawable.getBitmap(), (BitmapPool) this.firstValue), file, options);
    }

    @Override
    public final void a() {
        try {
            ((ConfigurationJobService)this.secondValue).jobFinished((JobParameters) this.firstValue, false);
        } catch (Throwable th) {
        }
    }

    @Override
    public final void bindArgs(BindingTarget target) {
        Object[] args = (Object[]) this.secondValue;
        if (args != null) {
            // Binding indices are 1-based.
            int i = 0;
            for (Object arg : args) {
                i++;
                if (arg == null) {
                    target.bindNull(i);
                } else if (arg instanceof byte[]) {
                    target.bindBlob(i, (byte[]) arg);
                } else if (arg instanceof Float) {
                    target.bindDouble(((Float) arg).floatValue(), i);
                } else if (arg instanceof Double) {
                    target.bindDouble(((Double) arg).doubleValue(), i);
                } else if (arg instanceof Long) {
                    target.bindLong(i, (Long) arg);
                } else if (arg instanceof Integer) {
                    target.bindLong(i, ((Integer) arg).intValue());
                } else if (arg instanceof Short) {
                    target.bindLong(i, ((Short) arg).shortValue());
                } else if (arg instanceof Byte) {
                    target.bindLong(i, ((Byte) arg).byteValue());
                } else if (arg instanceof String) {
                    target.bindString(i, (String) arg);
                } else if (arg instanceof Boolean) {
                    target.bindLong(i, ((Boolean) arg).booleanValue() ? 1 : 0);
                } else {
                    throw new IllegalArgumentException("Cannot bind " + arg + " at index " + i + " Supported types: null, byte[], float, double, long, int, short, byte, string");
                }
            }
        }
    }

    @Override
    public final EncodeStrategy getEncodeStrategy(EncodeOptions options) {
        return ((FileEncoder) this.secondValue).getEncodeStrategy(options);
    }

    /**
     * Computes the value on the first call by invoking the Producer from the first slot, and
     * caches it in the second slot for later calls. The Producer runs again on any call that finds
     * the slot still null. A null result from the Producer, or the slot being cleared between the
     * assignment and the read, ends in a ConcurrentModificationException.
     */
    public final Object resolveLazy() {
        if (this.secondValue == null) {
            this.secondValue = ((Producer) this.firstValue).invoke();
        }
        Object obj = this.secondValue;

        if (obj == null) {
            throw new ConcurrentModificationException("Set to null by another thread");
        }
        return obj;
    }

    /**
     * The lock is released before its channel is closed; an IOException is logged and not
     * rethrown.
     */
    public final void releaseLock() {
        try {
            ((FileLock) this.secondValue).release();
            ((FileChannel) this.firstValue).close();
        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }

    @Override
    public final String getTag() {
        // Valid only for objects built with a String in the first slot, as by the two-object
        // constructor.
        return (String) this.firstValue;
    }

    /**
     * Each entry in the handler's list is keyed by its c field written as a decimal string, and
     * maps to this handler. Map.put replaces earlier entries, so when two handlers share a key,
     * the one registered later wins; the constructor's registration order therefore decides
     * conflicts.
     */
    public final void registerHandlers(x handler) {
        for (g0_2 c : (ArrayList<g0_2>) handler.a) {
            String num = Integer.valueOf(c.c).toString();
            ((Map) this.firstValue).put(num, handler);
        }
    }

    /**
     * Values that are not r_2 pass through unchanged. For an r_2, its c field picks the handler in
     * the map, which receives c, the scope and the argument list d. When no handler is registered
     * for that key, the fallback z_2 in the second slot handles the call instead.
     */
    public final q_2 resolveEvent(k3_2 scope, q_2 value) {
        f4_2.c(scope);
        if (!(value instanceof r_2)) {
            return value;
        }
        r_2 call = (r_2) value;
        ArrayList arrayList = call.d;
        Map handlers = (Map) this.firstValue;
        if (handlers.containsKey(call.c)) {
            return ((x) handlers.get(call.c)).a(call.c, scope, arrayList);
        }
        return ((z_2) this.secondValue).a(call.c, scope, arrayList);
    }

    /**
     * Builds the registry with a HashMap of handlers and a z_2(1) fallback; handlers registered
     * later here override earlier ones on shared keys.
     */
    public ValueHolder() {
        this.firstValue = new HashMap<>();
        this.secondValue = new z_2(1);
        registerHandlers(new w_2());
        registerHandlers(new y_2(0));
        registerHandlers(new z_2(0));
        registerHandlers(new y_2(1));
        registerHandlers(new e0_2());
        registerHandlers(new y_2(2));
        registerHandlers(new f0_2());
    }

    /**
     * Returns null when b0_2.f is false or b0_2.g is true for the stored context, before the
     * payload is read at all. Otherwise the payload's custom field is parsed as a JSON object; if
     * that fails, the JSONException is rethrown unchecked. The result is the trimmed value of its
     * u key, parsed as a Uri, or null when that key is absent or its value is empty.
     */
    public final Uri getCustomUri() {
        if (!b0_2.f((Context) firstValue)) {
            return null;
        }
        if (b0_2.g((Context) firstValue)) {
            return null;
        }

        JSONObject customObj;
        try {
            customObj = new JSONObject(((JSONObject) secondValue).optString("custom"));
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
        if (!customObj.has("u")) {
            return null;
        }

        String url = customObj.optString("u");
        if (Intrinsics.areEqual(url, "")) {
            return null;
        }
        Intrinsics.checkNotNullExpressionValue(url, "url");
        // Trims leading and trailing whitespace.
        int end = url.length() - 1;
        int start = 0;
        // startFound flips once a non-blank character is found from the front, and the scan then
        // moves in from the end. Every character at or below a space counts as blank. For example,
        // " ab " ends with start=1 and end=2, giving "ab".
        boolean startFound = false;
        while (start <= end) {
            // The character is compared with 32, the space character, so control characters also
            // count as blank; a URL made only of such characters ends with start past end and
            // parses an empty string.
            boolean blank = Intrinsics.compare(url.charAt(!startFound ? start : end), 32) <= 0;
            if (!startFound) {
                if (!blank) {
                    startFound = true;
                } else {
                    start++;
                }
            } else if (!blank) {
                break;
            } else {
                end--;
            }
        }
        return Uri.parse(url.subSequence(start, end + 1).toString());
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original exception propagates; the
        // declared RuntimeException return only lets callers write throw.
        throw (T) thrown;
    }
}
