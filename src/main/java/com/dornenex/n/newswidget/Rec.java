/*
 * Shows a list of news titles in a RecyclerView and opens the tapped item in the Web activity. The
 * adapter keeps the four lists the caller passes in. onCreateViewHolder inflates one row layout
 * per holder, and onBindViewHolder writes the title at that position. Each holder's click listener
 * finds the url and full page content at its layout position and passes both to Web as extras.
 */
package com.dornenex.n.newswidget;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Adapter over parallel lists; index i of data, pic, url and fulldat must describe the same item.
 */
public class Rec extends RecyclerView.Adapter<Rec.newsviewholder> {
    ArrayList<String> data = new ArrayList<>();
    ArrayList<String> pic = new ArrayList<>();
    ArrayList<String> url = new ArrayList<>();
    ArrayList<String> fulldat = new ArrayList<>();

    Context context;
    LayoutInflater layoutInflater;



    /**
     * Stores the caller's own list objects, so later changes to them appear once the adapter is
     * notified.
     */
    public Rec(Context context,ArrayList<String> data,ArrayList<String> pic,ArrayList<String> url,ArrayList<String> fulldat) {
        this.context = context;
        this.data = data;
        this.fulldat =fulldat;
        this.pic=pic;
        this.url=url;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public newsviewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = layoutInflater.inflate(R.layout.recyclv, parent, false);
        newsviewholder newsviewholder = new newsviewholder(view);


        return newsviewholder;
    }

    @Override
    public void onBindViewHolder(final Rec.newsviewholder holder, final int position) {

        String tt = data.get(position);


        holder.titel.setText(tt);

        String s = pic.get(position);


    }

    @Override
    public int getItemCount() {
        // The row count comes from data alone, so pic, url and fulldat need at least as many
        // entries for binding and clicks to find their item.
        return data.size();
    }

    public class newsviewholder extends RecyclerView.ViewHolder  implements   View.OnClickListener{
        private TextView titel;

        public newsviewholder(View itemView) {
            super(itemView);
            this.titel = (TextView) itemView.findViewById(R.id.textView2);

            // The holder is its own listener, so onClick can use getLayoutPosition to find which
            // item was tapped.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {





            try{
                if (MainActivity.online== false ){

                    int intt = getLayoutPosition();
                    String urltoact = url.get(intt);
                    String fulldata = fulldat.get(intt);
                    Intent intent = new Intent(context,Web.class);
                    intent.putExtra("url",urltoact);
                    intent.putExtra("fulldata",fulldata);
                    // Starting an activity from a context that is not an Activity requires
                    // FLAG_ACTIVITY_NEW_TASK.
                    intent.addFlags (Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);



                }

                else {
                    int intt = getLayoutPosition();
                    String urltoact = url.get(intt);
                    String fulldata = fulldat.get(intt);
                    Intent intent = new Intent(context,Web.class);
                    intent.putExtra("url",urltoact);
                    intent.putExtra("fulldata",fulldata);
                    intent.addFlags (Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }

            }catch (Exception e){

            }

        }
    }
}
