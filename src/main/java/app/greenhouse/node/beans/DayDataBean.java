package app.greenhouse.node.beans;

import java.util.List;

/** The greenhouse server's answer for a node's day: one point an hour. */
public class DayDataBean {
    public List<Point> data;

    /** One point: its time label and the five quantities, averaged. */
    public static class Point {
        public String time;
        public float airTem;
        public float airHum;
        public float soilHum;
        public float soilTem;
        public float illumination;
    }
}
