package app.greenhouse.node.beans;

/** The greenhouse server's answer for a node's last 7 or 30 days: one point a day. */
public class RangeDataBean extends DayDataBean {
}
