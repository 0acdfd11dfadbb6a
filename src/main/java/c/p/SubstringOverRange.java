package c.p;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

public final class SubstringOverRange extends Lambda<String> implements Function1<IntRange, String> {
    public final CharSequence text;

    public SubstringOverRange(CharSequence text) {
        super(1);
        this.text = text;
    }

    @Override
    public String invoke(IntRange range) {
        // A null range is rejected: a NullPointerException names the parameter "it".
        Intrinsics.checkNotNullParameter(range, "it");
        return StringsKt.substring(this.text, range);
    }
}
