package switzerland.aym.zr.com.switzerlandpapers.model;

import java.util.List;

/**
 * The news service's answer to top-headlines, as Gson reads it.
 */
public class NewsClass {
    private List<Article> articles;

    public List<Article> getArticles() {
        return articles;
    }
}
