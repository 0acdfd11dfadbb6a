package com.belrerex.app32;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.graphics.Point;
import android.os.Parcel;
import android.widget.EditText;

import app.greenhouse.GreenhouseUtils;
import app.parcel.ParcelCursor;
import app.parcel.ParcelHelper;
import app.parcel.TaggedParcelable;
import app.text.StringUtils;

import c.p.SubstringOverRange;

import kotlin.ranges.IntRange;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {
    @Test
    public void parcelCursorReadsTaggedFields() {
        Parcel parcel = Parcel.obtain();
        ParcelCursor writer = new ParcelCursor(parcel, 0, 0, "w");
        writer.writeInt(11, 1);
        writer.writeInt(22, 2);
        writer.writeInt(33, 3);
        writer.startField(4);
        parcel.writeParcelable(new Point(5, 6), 0);
        writer.endField();

        ParcelCursor reader = new ParcelCursor(parcel, 0, parcel.dataSize(), "r");
        assertEquals(33, reader.readInt(-1, 3));
        assertEquals(new Point(5, 6), reader.readParcelable(null, 4));
        assertEquals(-1, reader.readInt(-1, 9));
        parcel.recycle();
    }

    @Test
    public void findHelperClassFindsTheParcelizerBeside() throws Exception {
        assertEquals(SampleParcelizer.class, ParcelHelper.findHelperClass(Sample.class));
    }

    @Test
    public void stringUtilsDoWhatTheirCommentsSay() {
        assertEquals("anull", StringUtils.concatStrings("a", null));
        StringBuilder sb = new StringBuilder("x");
        assertEquals("xab", StringUtils.appendTwo(sb, "a", "b"));
        assertEquals("xab", sb.toString());

        GreenhouseUtils.writeFloat(RuntimeEnvironment.getApplication(), "9", "k", 2.5f);
        EditText text = new EditText(RuntimeEnvironment.getApplication());
        text.setText("old");
        StringUtils.appendSettingAndShow(RuntimeEnvironment.getApplication(), "9", "k", new StringBuilder("v="), "!", text);
        assertEquals("v=2.5!", text.getText().toString());
    }

    @Test
    public void substringOverARange() {
        assertEquals("house", new SubstringOverRange("greenhouse").invoke(new IntRange(5, 9)));
        assertThrows(NullPointerException.class, () -> new SubstringOverRange("greenhouse").invoke(null));
    }
}

class Sample implements TaggedParcelable {
}

class SampleParcelizer {
}
