package switzerland.aym.zr.com.switzerlandpapers.model;

/**
 * One article of the news service's answer.
 */
public class Article {
    private Source source;
    private String title;
    private String description;
    private String url;
    private String urlToImage;
    private String publishedAt;

    public Source getSource() {
        return source;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }

    public String getUrlToImage() {
        return urlToImage;
    }

    public String getPublishedAt() {
        return publishedAt;
    }

    /**
     * The site that published the article.
     */
    public static class Source {
        private String name;

        public String getName() {
            return name;
        }
    }
}
