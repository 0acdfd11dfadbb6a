package app.parcel;

import android.os.Parcelable;

/**
 * Base for tag-based parcel access. The read and write helpers cast this to ParcelCursor, so any
 * other subclass would fail with ClassCastException.
 */
public abstract class ParcelHelper {

    public abstract boolean seekToField(int field);

    public abstract void startField(int field);

    public abstract void endField();

    /**
     * Returns defaultValue when no field with this id is found between the cursor's current read
     * position and its end.
     */
    public int readInt(int defaultValue, int fieldId) {
        return seekToField(fieldId) ? ((ParcelCursor) this).parcel.readInt() : defaultValue;
    }

    public <T extends Parcelable> T readParcelable(T defaultValue, int fieldId) {
        return seekToField(fieldId)
                ? ((ParcelCursor) this).parcel.readParcelable(ParcelCursor.class.getClassLoader())
                : defaultValue;
    }

    public void writeInt(int value, int fieldId) {
        startField(fieldId);
        ((ParcelCursor) this).parcel.writeInt(value);
    }

    // The helper lives next to the data class and is named "<SimpleName>Parcelizer"
    public static Class findHelperClass(Class<? extends TaggedParcelable> dataClass) throws ClassNotFoundException {
        String packageName = dataClass.getPackage().getName();
        String helperName = String.format("%s.%sParcelizer", packageName, dataClass.getSimpleName());
        // Passing false loads the helper class without running its static initializers.
        return Class.forName(helperName, false, dataClass.getClassLoader());
    }
}
