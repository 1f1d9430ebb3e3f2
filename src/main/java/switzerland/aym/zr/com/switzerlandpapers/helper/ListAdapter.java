package switzerland.aym.zr.com.switzerlandpapers.helper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import switzerland.aym.zr.com.switzerlandpapers.R;
import switzerland.aym.zr.com.switzerlandpapers.activty.WebActivity;
import switzerland.aym.zr.com.switzerlandpapers.model.PojoModel;

/**
 * Lists papers by name, and tapping one opens WebActivity with that paper's url.
 */
public class ListAdapter extends RecyclerView.Adapter<ListAdapter.ListHolder> {
    private List<NewsClass> newsClasses;
    private Context context;

    public ListAdapter(List<NewsClass> newsClasses, Context context) {
        this.context = context;
        this.newsClasses = newsClasses;
    }


    @Override
    public ListAdapter.ListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_list, parent, false);
        return new ListHolder(view);
    }

    @Override
    public void onBindViewHolder(ListAdapter.ListHolder holder, int position) {
        final NewsClass news = newsClasses.get(position);
        // The icon follows the stored TAGS_POS value "0" to "3". Any other value leaves the image
        // untouched, so a recycled holder keeps the previous row's icon.
        if (SharedPref.getStrings(context, Appcontant.TAGS_POS).equalsIgnoreCase("0")) {
            holder.image.setImageResource(R.drawable.news_cion);

        } else if (SharedPref.getStrings(context, Appcontant.TAGS_POS).equalsIgnoreCase("1")) {
            holder.image.setImageResource(R.drawable.sport_icon);

        } else if (SharedPref.getStrings(context, Appcontant.TAGS_POS).equalsIgnoreCase("2")) {
            holder.image.setImageResource(R.drawable.mag_icon);

        } else if (SharedPref.getStrings(context, Appcontant.TAGS_POS).equalsIgnoreCase("3")) {
            holder.image.setImageResource(R.drawable.shop_icon);
        }
        holder.text_title.setText(news.getName());
        holder.viewGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // id, url and name go to WebActivity as a serialized PojoModel under TAG_URL, and
                // the last two fields are empty.
                PojoModel pojoModel = new PojoModel(news.getId(), news.getUrl(), news.getName(), "", "");
                Bundle bundle = new Bundle();
                bundle.putSerializable(Appcontant.TAG_URL, pojoModel);
                Intent intent = new Intent(context, WebActivity.class);
                // ListActivity passes the application context, which has no task. Starting an
                // activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });

    }

    /**
     * Equals newsClasses.size(), so an empty list shows no rows.
     */
    @Override
    public int getItemCount() {
        return newsClasses.size();
    }

    /**
     * Holds the title, icon and clickable container of one item_list row.
     */
    protected class ListHolder extends RecyclerView.ViewHolder {
        private TextView text_title;
        private ImageView image;
        private ViewGroup viewGroup;

        public ListHolder(View itemView) {
            super(itemView);
            text_title = itemView.findViewById(R.id.list_item_text);
            image = itemView.findViewById(R.id.list_image_icon);
            viewGroup = itemView.findViewById(R.id.list_item_content);

        }
    }


}
