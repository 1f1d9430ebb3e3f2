/*
 * Binds a fixed list of rows, each with a background color, a title and an image chosen by the
 * row's position. The title comes from a German or French array when the chosen language matches,
 * and from the supplied header array otherwise. Pressing a row's image shrinks the row. Releasing
 * it restores the size, saves the position in shared preferences under the news-id key and opens
 * NewsItemActivity, which can read that stored position.
 */
package switzerland.aym.zr.com.switzerlandpapers.helper;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import switzerland.aym.zr.com.switzerlandpapers.R;
import switzerland.aym.zr.com.switzerlandpapers.activty.NewsItemActivity;

public class RecylerAdapterO extends RecyclerView.Adapter<RecylerAdapterO.SViewHolder> {

    /**
     * The row count comes from this array, so the color, localized title and picture arrays read
     * by position need at least as many entries.
     */
    private String[] header;
    private Context context;
   /**
    * Language name, compared without regard to case against "Deutsch" and "français" to pick the
    * title array.
    */
   private  String st;


    public RecylerAdapterO(Context context, String[] head,String s) {
        this.context=context;
        this.header=head;
        this.st=s;


    }

    @Override
    public SViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(context).inflate(R.layout.item_one,parent,false);
        SViewHolder sViewHolder=new SViewHolder(v);
        return sViewHolder;
    }

    @Override
    public void onBindViewHolder(final SViewHolder holder, final int position) {
        holder.viewGroup.setBackgroundColor(context.getResources().getIntArray(R.array.header_one_color)[position]);

        if(st.equalsIgnoreCase("Deutsch")){
            holder.textView.setText(Appcontant.D_w[position]);
        }else if(st.equalsIgnoreCase("français")){
            holder.textView.setText(Appcontant.D_f[position]);
        }
        else
        {
            holder.textView.setText(header[position]);
        }

        // An index past the end of the picture array is caught here, so the row keeps whatever
        // image its view already held.
        try {
            holder.image.setImageResource(Appcontant.pic_one[position]);
        }catch (Exception e){
            e.printStackTrace();
        }

        holder.image.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                int action = motionEvent.getAction();
                // Returning true on press makes the view keep receiving this gesture's later
                // events, which the release branch depends on.
                if(action == MotionEvent.ACTION_DOWN) {

                    holder.viewGroup.animate().scaleX(0.9f).setDuration(400).start();
                    holder.viewGroup.animate().scaleY(0.9f).setDuration(400).start();
                    return true;
                } else if (action == MotionEvent.ACTION_UP) {

                    holder.viewGroup.animate().cancel();
                    holder.viewGroup.animate().scaleX(1).setDuration(800).start();
                    holder.viewGroup.animate().scaleY(1).setDuration(800).start();
                    // Stored before the activity starts so that it can find the selected item; in
                    // this call the value comes before the key.
                    SharedPref.setStrings(context,String.valueOf(position),Appcontant.NEWSID);
                    Intent intent=new Intent(context,NewsItemActivity.class);
                    // Needed because the context may not be an Activity, and starting an activity
                    // from a non-Activity context requires a new task.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    return true;
                } else if (action == MotionEvent.ACTION_CANCEL) {

                    holder.viewGroup.animate().cancel();
                    holder.viewGroup.animate().scaleX(1).setDuration(800).start();
                    holder.viewGroup.animate().scaleY(1).setDuration(800).start();
                }

                return false;            }
        });
    }

    @Override
    public int getItemCount() {
        return header.length;
    }

    protected class SViewHolder  extends  RecyclerView.ViewHolder{

        private TextView  textView;
        private ImageView image;
        private ViewGroup viewGroup;


        public SViewHolder(View itemView) {
            super(itemView);
            image=itemView.findViewById(R.id.item_main_one_thumb);
            textView=itemView.findViewById(R.id.item_main_one_text_title);
            viewGroup=itemView.findViewById(R.id.item_one_content);

        }
    }
}
