package app.greenhouse.node.beans;

/** One node of the greenhouse server's node list: its id, title and latest reading's time. */
public class NodeBean {
    public String equ_id;
    public String title;
    public String time;
}
