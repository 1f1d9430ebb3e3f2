package switzerland.aym.zr.com.switzerlandpapers.helper;

/**
 * One stored paper: its id, name, url, kind and mr, as DataClass keeps them and the papers XML
 * gives them.
 */
public class NewsClass {
    private int id;
    private String name;
    private String url;
    private String kind;
    private String mr;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getMr() {
        return mr;
    }

    public void setMr(String mr) {
        this.mr = mr;
    }
}
