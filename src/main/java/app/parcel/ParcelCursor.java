package app.parcel;

import android.os.Parcel;
import android.util.SparseIntArray;

/**
 * Lays out each field as [size][id][data]. The size counts from the size int itself, so it
 * includes both header ints.
 */
public class ParcelCursor extends ParcelHelper {
    public final String tag;
    public final Parcel parcel;
    public int pendingField = -1;
    public final int start;
    public final int end;
    public final SparseIntArray offsets = new SparseIntArray();
    public int readPosition = 0;

    public ParcelCursor(Parcel parcel, int start, int end, String tag) {
        this.parcel = parcel;
        this.start = start;
        this.end = end;
        this.readPosition = start;
        this.tag = tag;
    }

    // Each field is stored as [size][id][data]; skip fields until the wanted id is found
    @Override
    public boolean seekToField(int fieldId) {
        // Searching only moves forward from readPosition. A field that lies before the last match
        // is not found again by a later call.
        int pos = -1;
        int fieldSize;
        int readFieldId;
        while (this.readPosition < this.end) {
            this.parcel.setDataPosition(this.readPosition);
            fieldSize = this.parcel.readInt();
            readFieldId = this.parcel.readInt();
            // readPosition moves to the next field before the id is compared, so the next search
            // starts after this field.
            this.readPosition += fieldSize;
            if (readFieldId == fieldId) {
                // This position is just past the id, which is where the field's data starts.
                pos = this.parcel.dataPosition();
                break;
            }
        }
        if (pos == -1) {
            return false;
        } else {
            this.parcel.setDataPosition(pos);
            return true;
        }
    }

    @Override
    public void startField(int fieldId) {
        // Closes the previous field first, so its size placeholder is filled before a new one is
        // written.
        this.endField();
        this.pendingField = fieldId;
        this.offsets.put(fieldId, this.parcel.dataPosition());
        // Size placeholder, patched by endField.
        this.parcel.writeInt(0);
        this.parcel.writeInt(fieldId);
    }

    // Writes the real size into the placeholder of the field started last
    @Override
    public void endField() {
        int p = this.pendingField;
        if (p >= 0) {
            int offset = this.offsets.get(p);
            int position = this.parcel.dataPosition();
            this.parcel.setDataPosition(offset);
            // Example: the field starts at offset 40 and the data ends at 60. The stored size is
            // 20: 8 bytes of header plus 12 bytes of data.
            this.parcel.writeInt(position - offset);
            // Restores the write position, so later writes continue after this field.
            this.parcel.setDataPosition(position);
        }
    }
}
