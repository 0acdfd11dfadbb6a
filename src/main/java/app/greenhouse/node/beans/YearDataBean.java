package app.greenhouse.node.beans;

/** The greenhouse server's answer for a node's last 12 months: one point a month. */
public class YearDataBean extends DayDataBean {
}
