/*
 * Tests ValueHolder through its several constructors. Enclosed runs each nested class with its own
 * runner. Plain runs under plain JUnit and covers argument binding, lazy values and event
 * resolution. WithContext runs under Robolectric and covers the calls that need an Android
 * Context: the file lock, JSON payload parsing, bitmap encoding and a job service.
 */
package com.dravinor.minecraftmod;

import static org.junit.Assert.*;

import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import app.analytics.ValueHolder;
import binding.BindingTarget;
import bitmap.BitmapResource;
import com.google.android.gms.internal.measurement.*;
import com.yandex.metrica.ConfigurationJobService;
import encode.EncodeOptions;
import encode.EncodeStrategy;
import encode.FileEncoder;
import java.io.File;
import java.util.*;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.experimental.runners.Enclosed;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowJobService;

@RunWith(Enclosed.class)
public class ValueHolderTest {
    public static class Plain {
        @Test
        public void bindArgsBindsEachTypeFromOneUntilAnUnsupportedOne() {
            List<String> bound = new ArrayList<>();
            BindingTarget target = new BindingTarget() {
                public void bindNull(int i) { bound.add(i + ":null"); }
                public void bindBlob(int i, byte[] v) { bound.add(i + ":blob" + v.length); }
                public void bindDouble(double v, int i) { bound.add(i + ":" + v); }
                public void bindLong(int i, long v) { bound.add(i + ":" + v + "L"); }
                public void bindString(int i, String v) { bound.add(i + ":" + v); }
            };
            // Positions start at 1. Boolean true binds as long 1, Float widens to double, Integer,
            // Short and Byte bind as long, and byte[] binds as a blob.
            ValueHolder holder = new ValueHolder("tag", new Object[] {"a", null, true, 1.5f, 2.5, 3L, 4, (short) 5,
                    (byte) 6, new byte[2], new Object()});
            // The plain Object has no binding, so bindArgs throws only after the ten earlier
            // values were bound.
            assertThrows(IllegalArgumentException.class, () -> holder.bindArgs(target));
            assertEquals(List.of("1:a", "2:null", "3:1L", "4:1.5", "5:2.5", "6:3L", "7:4L", "8:5L", "9:6L",
                    "10:blob2"), bound);
            assertEquals("tag", holder.getTag());
            // A null argument array binds nothing and throws nothing, so the list keeps its ten
            // entries.
            new ValueHolder("tag", null).bindArgs(target);
            assertEquals(10, bound.size());
        }

        @Test
        public void resolveLazyRunsTheProducerOnceAndRejectsNull() {
            int[] runs = {0};
            // The counter records how many times the producer ran, so a second resolveLazy that
            // returns value1 proves the result was cached.
            ValueHolder lazy = new ValueHolder(() -> "value" + ++runs[0]);
            assertEquals("value1", lazy.resolveLazy());
            assertEquals("value1", lazy.resolveLazy());
            // A producer returning null makes resolveLazy throw ConcurrentModificationException.
            assertThrows(ConcurrentModificationException.class, () -> new ValueHolder(() -> null).resolveLazy());
        }

        @Test
        public void resolveEventGoesToTheLastRegisteredHandlerElseTheFallback() {
            ValueHolder events = new ValueHolder();
            k3_2 scope = new k3_2();
            // Field c names the handler that answered: id 2 gives f0_2:2 with the list d carried
            // over, while id 99 gives z_2:99.
            r_2 answer = (r_2) events.resolveEvent(scope, new r_2("2", List.of("x")));
            assertEquals("f0_2:2", answer.c);
            assertEquals(List.of("x"), answer.d);
            assertEquals("z_2:99", ((r_2) events.resolveEvent(scope, new r_2("99", List.of()))).c);
            q_2 plain = new q_2() {
            };
            // The anonymous q_2 comes back as the same object.
            assertSame(plain, events.resolveEvent(scope, plain));
        }
    }

    @RunWith(RobolectricTestRunner.class)
    public static class WithContext {
        final Context context = RuntimeEnvironment.getApplication();

        @Test
        public void createLockHoldsGeneratefidLockUntilReleased() {
            ValueHolder lock = ValueHolder.createLock(context);
            assertNotNull(lock);
            assertTrue(new File(context.getFilesDir(), "generatefid.lock").exists());
            // While the first lock is held, a second createLock returns null instead of blocking
            // or throwing; after releaseLock it succeeds again.
            assertNull(ValueHolder.createLock(context));
            lock.releaseLock();
            ValueHolder again = ValueHolder.createLock(context);
            assertNotNull(again);
            again.releaseLock();
        }

        @Test
        public void getCustomUriTrimsTheUOfCustom() throws Exception {
            // Spaces and the trailing newline around u are trimmed; an empty or missing u gives
            // null.
            assertEquals("http://127.0.0.1/mod", uri(new JSONObject().put("u", " http://127.0.0.1/mod \n")));
            assertNull(uri(new JSONObject().put("u", "")));
            assertNull(uri(new JSONObject()));
        }

        String uri(JSONObject custom) throws Exception {
            // custom is put in as a JSON string, not a nested object, so getCustomUri has to parse
            // that string.
            Object uri = new ValueHolder(context, new JSONObject().put("custom", custom.toString())).getCustomUri();
            return uri == null ? null : uri.toString();
        }

        @Test
        public void encodeRewrapsTheBitmapForTheHeldEncoder() {
            Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
            pool.BitmapPool pool = new pool.BitmapPool() {
            };
            List<Object> seen = new ArrayList<>();
            FileEncoder encoder = new FileEncoder() {
                public boolean encode(Object resource, File file, EncodeOptions options) {
                    return seen.add(resource);
                }

                public EncodeStrategy getEncodeStrategy(EncodeOptions options) {
                    return EncodeStrategy.TRANSFORMED;
                }
            };
            ValueHolder holder = new ValueHolder(pool, encoder);
            // encode takes the Drawable from the resource and rewraps its bitmap as a
            // BitmapResource with the held pool. It returns what the encoder returns, here true
            // from seen.add.
            assertTrue(holder.encode((resource.Resource) () -> new BitmapDrawable(context.getResources(), bitmap),
                    new File("x"), new EncodeOptions()));
            BitmapResource passed = (BitmapResource) seen.get(0);
            assertSame(bitmap, passed.get());
            assertSame(pool, passed.pool);
            assertEquals(EncodeStrategy.TRANSFORMED, holder.getEncodeStrategy(new EncodeOptions()));
        }

        @Test
        public void aFinishesTheJobWithoutReschedule() {
            ConfigurationJobService service = new ConfigurationJobService();
            // JobParameters may be null here, and afterwards the shadow must show the job finished
            // with no reschedule requested.
            new ValueHolder(service, (JobParameters) null).a();
            ShadowJobService shadow = Shadow.extract(service);
            assertTrue(shadow.getIsJobFinished());
            assertFalse(shadow.getIsRescheduleNeeded());
        }
    }
}
