/*
 * Binds a LessonsList to RecyclerView rows inflated from row_item_lesson, one row per list entry
 * in list order. Each holder keeps the lesson it shows and reports taps through the OnLessonClick
 * callback given to the constructor.
 */
package com.draterex.learnhtmlgraphic.adapters;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.draterex.learnhtmlgraphic.R;
import com.draterex.learnhtmlgraphic.data.LessonsList;
import com.draterex.learnhtmlgraphic.model.Lesson;

public class LessonsListAdapter extends RecyclerView.Adapter<LessonsListAdapter.LessonHolder> {

    private LessonsList theList;
    private Activity activity;
    private OnLessonClick clickListener;

    public LessonsListAdapter(Activity activity, LessonsList list, OnLessonClick listener) {
        this.activity = activity;
        this.theList = list;
        this.clickListener = listener;
    }

    @Override
    public LessonHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View inflatedView = LayoutInflater.from(activity).inflate(R.layout.row_item_lesson, parent, false);
        return new LessonHolder(inflatedView);
    }

    @Override
    public void onBindViewHolder(LessonHolder holder, int position) {
        // position indexes straight into the list, so this relies on getItemCount counting the
        // same list.
        Lesson lesson = theList.get(position);
        holder.bindLesson(lesson);
    }

    @Override
    public int getItemCount() {
        return theList.size();
    }

    public class LessonHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private Lesson lesson;
        private static final String LESSON_KEY = "LESSON";
        private ImageView mItemImage;
        private TextView mItemTitle;

        public LessonHolder(View itemView) {
            super(itemView);
            mItemImage = (ImageView) itemView.findViewById(R.id.item_image);
            mItemTitle = (TextView) itemView.findViewById(R.id.item_title);
            itemView.setOnClickListener(this);
        }

        public void bindLesson(Lesson lesson) {
            // The holder keeps a Lesson built from the bound one, and a tap hands that stored
            // object to the listener. The title text comes from the argument.
            this.lesson = new Lesson(lesson);
            mItemTitle.setText(lesson.title);
        }

        @Override
        public void onClick(View button) {
            // The listener may be null, in which case taps do nothing.
            if(clickListener != null)
                clickListener.OnLessonClick(lesson);

        }
    }

    /**
     * Implemented by the adapter's owner to react when a row is tapped.
     */
    public interface OnLessonClick {
        void OnLessonClick(Lesson lesson);
    }
}
