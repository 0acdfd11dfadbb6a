package a.g.a;

/** Stand-in for the AndroidX type that StringUtils.appendValue prints; it is not served here. */
public class e_2 {
}
