package com.pritenex.dvs.southseafrica.helper;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pritenex.dvs.southseafrica.ListActivity;
import com.pritenex.dvs.southseafrica.R;

public class MainAdpter extends RecyclerView.Adapter<MainAdpter.MHOLDER> {
    private String[] _head;
    private Context _context;
    private int[] background_color;

    public MainAdpter(String[] _head, Context _context, @ColorInt int[] background_color) {
        this._head = _head;
        this._context = _context;
        this.background_color = background_color;
    }

    @NonNull
    @Override
    public MHOLDER onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MHOLDER(LayoutInflater.from(_context).inflate(R.layout.layout_main_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MHOLDER holder, final int position) {
        holder._text.setText(_head[position]);
        holder._thumb.setImageResource(Constant.news_icon[position]);
        holder._content.setBackgroundColor(background_color[position]);

        holder._content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(_context, ListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra(Constant.CATEGORY, position);
                _context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return _head.length;
    }

    protected class MHOLDER extends RecyclerView.ViewHolder {
        private ImageView _thumb;
        private TextView _text;
        private ViewGroup _content;

        public MHOLDER(@NonNull View itemView) {
            super(itemView);

            _thumb = itemView.findViewById(R.id.row_image_header);
            _text = itemView.findViewById(R.id.rpw_text_content_header);
            _content = itemView.findViewById(R.id.content_header);
        }
    }
}
