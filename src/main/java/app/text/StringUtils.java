package app.text;

import a.g.a.e_2;

import android.content.Context;
import android.widget.EditText;

import app.greenhouse.GreenhouseUtils;

import org.xmlpull.v1.XmlPullParser;

public class StringUtils {
    /**
     * Plain concatenation: a null argument appears as the text "null".
     */
    public static String concatStrings(String a, String b) {
        return a + b;
    }

    public static String concatThree(String a, String b, String c) {
        return a + b + c;
    }

    public static String appendInt(String prefix, int value) {
        return prefix + value;
    }

    public static String appendLong(String prefix, long value) {
        return prefix + value;
    }

    public static String appendValue(String prefix, e_2 value, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * Appends onto the caller's builder, which keeps the added text. The return value is the
     * builder's whole content, not just a and b.
     */
    public static String appendTwo(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    public static String appendThree(StringBuilder sb, String a, String b, String c) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        return sb.toString();
    }

    /**
     * The parser's position description is written before the suffix.
     */
    public static String appendPosition(XmlPullParser parser, StringBuilder sb, String suffix) {
        sb.append(parser.getPositionDescription());
        sb.append(suffix);
        return sb.toString();
    }

    public static StringBuilder startBuilder(String s) {
        return new StringBuilder().append(s);
    }

    /**
     * Replaces the EditText's entire text with the builder's content, followed by the result of
     * GreenhouseUtils.readFloat and the suffix.
     */
    public static void appendSettingAndShow(Context context, String prefsName, String key, StringBuilder sb, String suffix, EditText editText) {
        sb.append(GreenhouseUtils.readFloat(context, prefsName, key));
        sb.append(suffix);
        editText.setText(sb.toString());
    }
}
