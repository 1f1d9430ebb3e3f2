package switzerland.aym.zr.com.switzerlandpapers.helper;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.List;

import switzerland.aym.zr.com.switzerlandpapers.R;
import switzerland.aym.zr.com.switzerlandpapers.activty.WebActivity;
import switzerland.aym.zr.com.switzerlandpapers.model.Article;
import switzerland.aym.zr.com.switzerlandpapers.model.PojoModel;

/**
 * Article feed. Position 0 uses the header layout filled from articleHeader, and every later
 * position uses the item layout filled from articles.
 */
public class NewsItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<Article> articles;
    private Article articleHeader;
    private int[] colors;
    private AppCompatActivity activity;
    private String[] head;
    private String st;
    /**
     * Returned by getItemViewType. Any view type other than ITEM_ONE builds an item holder.
     */
    private static final int ITEM_ONE = 0;
    private static final int ITEM_TWO = 1;


    /**
     * head and colors are indexed by the stored NEWSID value, so each needs an entry for every
     * index that can be stored. st is the display language name.
     */
    public NewsItemAdapter(Context context, List<Article> articles, Article articleHeader, int[] colors, String[] head, AppCompatActivity activity, String st) {
        this.context = context;
        this.articles = articles;
        this.articleHeader = articleHeader;
        this.colors = colors;
        this.activity = activity;
        this.head = head;
        this.st = st;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case ITEM_ONE:
                View view1 = LayoutInflater.from(context).inflate(R.layout.newsactivity_item_header, parent, false);
                viewHolder = new NEWHOLDER_ITEM_HEADER(view1);
                break;
            default:
                View view2 = LayoutInflater.from(context).inflate(R.layout.item_news, parent, false);
                viewHolder = new NEWSHOLDER_ITEM(view2);

        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This also runs for position 0, so articles must be non-empty even though the header
        // draws from articleHeader.
        final Article art = articles.get(position);
        // Both fonts are loaded from assets on every bind.
        Typeface t1 =
                Typeface.createFromAsset(context.getAssets(), "fonts/pls_reg.ttf");
        Typeface t2 = Typeface.
                createFromAsset(context.getAssets(), "fonts/proxima_ova_bold.ttf");
        // publishedAt must contain "T". For example, "YYYY-MM-DDThh:mm:ssZ" shows as "YYYY-MM-DD |
        // hh:mm". A value without "T" throws here, outside the try block below.
        String[] dateTime = art.getPublishedAt().split("T");
        String[] time = dateTime[1].split(":");
        // The header's time is parsed at every position, so articleHeader must be set and dated
        // even when binding ordinary rows.
        String[] headerDateTime = articleHeader.getPublishedAt().split("T");
        String[] headerTime = headerDateTime[1].split(":");
        // Exceptions while filling views are only printed, which can leave a row partly bound.
        try {
            if (holder instanceof NEWHOLDER_ITEM_HEADER) {
                Picasso.with(context).load(articleHeader.getUrlToImage()).into(((NEWHOLDER_ITEM_HEADER) holder).image_header);
                ((NEWHOLDER_ITEM_HEADER) holder).text_author.setText(articleHeader.getSource().getName());
                // NEWSID is stored as text and parsed into the category index. A missing or
                // non-numeric value throws and is caught below. Only German uses the fixed D_w
                // labels, and every other language takes them from head.
                if (this.st.equalsIgnoreCase("Deutsch")) {
                    ((NEWHOLDER_ITEM_HEADER) holder).text_haber_header.setText(Appcontant.D_w[Integer.parseInt(SharedPref.getStrings(context, Appcontant.NEWSID))]);

                } else {
                    ((NEWHOLDER_ITEM_HEADER) holder).text_haber_header.setText(head[Integer.parseInt(SharedPref.getStrings(context, Appcontant.NEWSID))]);
                }
                ((NEWHOLDER_ITEM_HEADER) holder).text_haber_header.setBackgroundColor(colors[Integer.parseInt(SharedPref.getStrings(context, Appcontant.NEWSID))]);
                ((NEWHOLDER_ITEM_HEADER) holder).text_title.setText(articleHeader.getTitle());
                ((NEWHOLDER_ITEM_HEADER) holder).text_title.setTypeface(t2);
                ((NEWHOLDER_ITEM_HEADER) holder).text_hour.setText(headerDateTime[0] + " | " + headerTime[0] + ":" + headerTime[1]);
                ((NEWHOLDER_ITEM_HEADER) holder).text_hour.setTypeface(t2);
                ((NEWHOLDER_ITEM_HEADER) holder).text_haber_header.setTypeface(t2);
                ((NEWHOLDER_ITEM_HEADER) holder).text_author.setTypeface(t2);
                ((NEWHOLDER_ITEM_HEADER) holder).viewGroup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The header opens articleHeader, not articles.get(0).
                        openActivity(articleHeader);
                    }
                });
            }
            // Article rows repeat the category label and colour taken from NEWSID.
            if (holder instanceof NEWSHOLDER_ITEM) {
                if (this.st.equalsIgnoreCase("Deutsch")) {
                    ((NEWSHOLDER_ITEM) holder).t_textheader.setText(Appcontant.D_w[Integer.parseInt(SharedPref.getStrings(context, Appcontant.NEWSID))]);

                } else {
                    ((NEWSHOLDER_ITEM) holder).t_textheader.setText(head[Integer.parseInt(SharedPref.getStrings(context, Appcontant.NEWSID))]);
                }


                ((NEWSHOLDER_ITEM) holder).t_textheader.setBackgroundColor(colors[Integer.parseInt(SharedPref.getStrings(context, Appcontant.NEWSID))]);
                ((NEWSHOLDER_ITEM) holder).t_hour.setText(dateTime[0] + " | " + time[0] + ":" + time[1]);
                ((NEWSHOLDER_ITEM) holder).t_title.setText(art.getTitle());
                ((NEWSHOLDER_ITEM) holder).t_content.setText(Html.fromHtml(art.getDescription() == null ? "" : art.getDescription()));
                ((NEWSHOLDER_ITEM) holder).t_content.setTypeface(t1);
                ((NEWSHOLDER_ITEM) holder).t_author.setText(art.getSource().getName());
                // Picasso fetches the thumbnail asynchronously, and the text fields are filled
                // before it arrives.
                Picasso.with(context).load(art.getUrlToImage()).into(((NEWSHOLDER_ITEM) holder).imagethumb);
                ((NEWSHOLDER_ITEM) holder).t_hour.setTypeface(t2);
                ((NEWSHOLDER_ITEM) holder).t_title.setTypeface(t2);
                ((NEWSHOLDER_ITEM) holder).t_author.setTypeface(t2);
                ((NEWSHOLDER_ITEM) holder).t_textheader.setTypeface(t2);
                ((NEWSHOLDER_ITEM) holder).viewGroup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openActivity(art);
                    }
                });
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openActivity(Article art) {
        // Every article is sent with the fixed id 55555 and its source name in the name slot.
        PojoModel pojoModel = new PojoModel(55555, art.getUrl(), art.getSource().getName(), "", "");
        Bundle bundle = new Bundle();
        bundle.putSerializable(Appcontant.TAG_URL, pojoModel);
        Intent intent = new Intent(context, WebActivity.class);
        // Needed because context may not be an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Equals articles.size(). Because position 0 is the header, articles.get(0) is never drawn as
     * a row of its own.
     */
    @Override
    public int getItemCount() {
        return articles.size();
    }

    /**
     * Only position 0 is the header, and every other position is an article row.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return ITEM_ONE;
        } else {
            return ITEM_TWO;
        }
    }

    /**
     * Views of the newsactivity_item_header layout, including the clickable container.
     */
    protected class NEWHOLDER_ITEM_HEADER extends RecyclerView.ViewHolder {
        private TextView text_author, text_hour, text_title, text_haber_header;
        private ImageView image_header;
        private ViewGroup viewGroup;

        public NEWHOLDER_ITEM_HEADER(View itemView) {
            super(itemView);
            image_header = itemView.findViewById(R.id.item_news_header_thumbnail);
            text_author = itemView.findViewById(R.id.item_header_news_author);
            text_hour = itemView.findViewById(R.id.item_header_news_hour);
            text_title = itemView.findViewById(R.id.item_header_news_title);
            text_haber_header = itemView.findViewById(R.id.item_header_news_header);
            viewGroup = itemView.findViewById(R.id.news_item_header_content);
        }
    }

    /**
     * Views of one item_news row, including the clickable container.
     */
    protected class NEWSHOLDER_ITEM extends RecyclerView.ViewHolder {
        private TextView t_title, t_hour, t_content, t_author, t_textheader;
        private ImageView imagethumb;
        private ViewGroup viewGroup;

        public NEWSHOLDER_ITEM(View itemView) {
            super(itemView);
            this.imagethumb = itemView.findViewById(R.id.item_news_thumb_item);
            this.t_author = itemView.findViewById(R.id.item_news_author_item);
            this.t_content = itemView.findViewById(R.id.item_news_content_item);
            this.t_title = itemView.findViewById(R.id.item_news_title_item);
            this.t_hour = itemView.findViewById(R.id.item_news_hour_text_item);
            this.t_textheader = itemView.findViewById(R.id._item_news_header_item);
            this.viewGroup = itemView.findViewById(R.id.news_item_items_content);

        }

    }
}
