package switzerland.aym.zr.com.switzerlandpapers.model;

import java.io.Serializable;

/**
 * What WebActivity is handed under Appcontant.TAG_URL: a page to show, with the paper's id, name,
 * kind and mr.
 */
public class PojoModel implements Serializable {
    private int id;
    private String url;
    private String name;
    private String kind;
    private String mr;

    public PojoModel(int id, String url, String name, String kind, String mr) {
        this.id = id;
        this.url = url;
        this.name = name;
        this.kind = kind;
        this.mr = mr;
    }

    public String getUrl() {
        return url;
    }
}
