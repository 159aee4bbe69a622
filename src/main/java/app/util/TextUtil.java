/*
 * Static helpers that join strings, numbers and objects through StringBuilder or concatenation.
 * There are also helpers that log an ads error while creating a RemoteException, read an object
 * wrapper from a Parcel, describe a RecyclerView, and log a fragment. Methods that take a builder
 * append to the caller's builder, so its earlier contents stay in front and remain there after the
 * call.
 */
package app.util;

import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.AdsLogger;

import org.xmlpull.v1.XmlPullParser;

public class TextUtil {
    /**
     * Plain int addition, so a total past Integer.MAX_VALUE wraps to a negative value.
     */
    public static int sum(int first, int second, int third, int fourth) {
        return first + second + third + fourth;
    }

    /**
     * The returned exception has no message or cause. Both are passed only to the error log.
     */
    public static RemoteException newRemoteException(String message, Throwable cause) {
        AdsLogger.error(message, cause);
        return new RemoteException();
    }

    /**
     * String concatenation turns a null argument into the text null.
     */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * Returns the whole builder, not just the new part: a builder holding "x" given "y" and "z"
     * returns "xyz" and still holds it.
     */
    public static String appendTwo(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String appendThree(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    public static String appendFour(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        return builder.toString();
    }

    public static String appendPositionDescription(XmlPullParser parser, StringBuilder builder, String suffix) {
        builder.append(parser.getPositionDescription());
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * The capacity is only the starting size, and the builder grows past it. For example, 0, "w=",
     * 3, ", h=", 4 builds "w=3, h=4".
     */
    public static StringBuilder buildWithCapacity(int capacity, String first, int firstValue, String second, int secondValue) {
        return (new StringBuilder(capacity)).append(first).append(firstValue).append(second).append(secondValue);
    }

    public static StringBuilder newBuilder(String text) {
        return (new StringBuilder()).append(text);
    }

    /**
     * Logs the whole builder at debug level, with the fragment's text appended at the end.
     */
    public static void logFragment(StringBuilder builder, Fragment fragment, String tag) {
        builder.append(fragment);
        Log.d(tag, builder.toString());
    }

    /**
     * Appends in order, so prefix "t=", value 5 and suffix "ms" add "t=5ms". Nothing is returned;
     * the caller reads the builder.
     */
    public static void appendLong(StringBuilder builder, String prefix, long value, String suffix) {
        builder.append(prefix);
        builder.append(value);
        builder.append(suffix);
    }

    public static void appendFourVoid(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    public static IObjectWrapper readBinder(Parcel parcel) {
        // The parcel is recycled right after reading, so the caller must not use it again.
        IObjectWrapper binder = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return binder;
    }

    public static String formatIntPair(int capacity, String prefix, int value) {
        return (new StringBuilder(capacity)).append(prefix).append(value).toString();
    }

    public static String formatIntQuad(int capacity, String first, int firstValue, String second, int secondValue) {
        return (new StringBuilder(capacity)).append(first).append(firstValue).append(second).append(secondValue).toString();
    }

    public static String formatLongPair(int capacity, String prefix, long value, String suffix) {
        return (new StringBuilder(capacity)).append(prefix).append(value).append(suffix).toString();
    }

    public static String appendExceptionLabel(RecyclerView view, StringBuilder builder) {
        // RecyclerView's own exception label, from its public state.
        builder.append(" ").append(view).append(", adapter:").append(view.getAdapter())
                .append(", layout:").append(view.getLayoutManager()).append(", context:").append(view.getContext());
        return builder.toString();
    }

    public static String concatFragment(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }

    /**
     * A null value appears as the text null in the result.
     */
    public static String concatObject(String prefix, Object value) {
        return prefix + value;
    }

    public static String concatTwo(String first, String second) {
        return first + second;
    }
}
