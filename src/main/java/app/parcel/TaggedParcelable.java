package app.parcel;

/** The marker type of the data classes that are written to a parcel in tagged fields. */
public interface TaggedParcelable {
}
