/*
 * Binds rows the same way as the first adapter, using the second color, title and picture arrays,
 * but the touch listener covers the whole row and a release leads to ListActivity. An interstitial
 * ad starts loading when the adapter is built. On release, the row's position and its header in
 * three languages are saved to shared preferences. The ad is then shown if it has loaded, and the
 * list opens either at once or when the ad closes.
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

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import switzerland.aym.zr.com.switzerlandpapers.R;

public class RecylerAdapterT extends  RecyclerView.Adapter<RecylerAdapterT.SHolderT>{

    private Context context;
    private String[] head;
    private String st;
    /**
     * One ad is shared by all rows and is loaded only from the constructor.
     */
    private InterstitialAd interstitialAd;


    public RecylerAdapterT(Context context, String[] head,String st) {
        this.context=context;
        this.head=head;
        this.st=st;
        // Loading starts at construction, so a tap before the load finishes skips the ad and opens
        // the list directly.
        fillAd();

    }


    private  void fillAd(){

        interstitialAd=new InterstitialAd(context);
        interstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public SHolderT onCreateViewHolder(ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(context).inflate(R.layout.item_two,parent,false);
        SHolderT sHolderT=new SHolderT(v);
        return sHolderT;
    }

    @Override
    public void onBindViewHolder(final SHolderT holder,final int position) {
        holder.viewGroup.setBackgroundColor(context.getResources().getIntArray(R.array.header_two_color)[position]);
        if(st.equalsIgnoreCase("Deutsch")){
            holder.textView.setText(Appcontant.N_D[position]);
        }else if(st.equalsIgnoreCase("français")){
            holder.textView.setText(Appcontant.N_F[position]);
        }
        else
        {
            holder.textView.setText(head[position]);
        }
        try {
            holder.image.setImageResource(Appcontant.pic_two[position]);
        }catch (Exception e){
            e.printStackTrace();
        }

        holder.viewGroup.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                int action = motionEvent.getAction();
                if(action == MotionEvent.ACTION_DOWN) {

                    holder.viewGroup.animate().scaleX(0.9f).setDuration(400).start();
                    holder.viewGroup.animate().scaleY(0.9f).setDuration(400).start();
                    return true;
                } else if (action == MotionEvent.ACTION_UP) {

                    holder.viewGroup.animate().cancel();
                    holder.viewGroup.animate().scaleX(1).setDuration(800).start();
                    holder.viewGroup.animate().scaleY(1).setDuration(800).start();
                    // All four values are written before leaving. The German and French headers
                    // are saved whatever the language, so N_D and N_F must cover every position.
                    SharedPref.setStrings(context,String.valueOf(position),Appcontant.TAGS_POS);
                    SharedPref.setStrings(context,head[position],Appcontant.TAGS_HEADER);
                    SharedPref.setStrings(context,Appcontant.N_D[position],Appcontant.D_TAG_HEADER);
                    SharedPref.setStrings(context,Appcontant.N_F[position],Appcontant.F_TAG_HEADER);
                    final Intent intent=new Intent(context,ListActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                     // When the ad shows, the list is not started here; the listener set next
                     // starts it once the ad is dismissed.
                     openFull(intent);

                    // Opens the list once the interstitial has been closed
                    interstitialAd.setAdListener(new AdListener(){@Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        // The listener is replaced on every release, so dismissing the ad opens
                        // the list for the most recently tapped row.
                        context.startActivity(intent);
                    }
                    });
                    return true;
                } else if (action == MotionEvent.ACTION_CANCEL) {

                    holder.viewGroup.animate().cancel();
                    holder.viewGroup.animate().scaleX(1).setDuration(800).start();
                    holder.viewGroup.animate().scaleY(1).setDuration(800).start();
                }

                // Moves other than press and release return false, including cancel after it
                // restores the row's size.
                return false;
            }
        });

    }

    @Override
    public int getItemCount() {
        return head.length;
    }

protected  class SHolderT extends RecyclerView.ViewHolder
{
    private TextView textView;
    private ImageView image;
    private ViewGroup viewGroup;


    public SHolderT(View itemView) {
        super(itemView);
        image=itemView.findViewById(R.id.item_main_two_thumb);
        textView=itemView.findViewById(R.id.item_main_two_text_title);
        viewGroup=itemView.findViewById(R.id.item_content_two);

    }
}

    /**
     * Shows the ad only if it has finished loading; otherwise it starts the intent straight away
     * so the tap still opens the list.
     */
    private void openFull(Intent intent) {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }else {
            context.startActivity(intent);
        }
    }
}
