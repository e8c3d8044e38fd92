/*
 * Shows a numbered FAQ list in which tapping a question expands or collapses its answer in place.
 * Each bind fills the number, question and answer, installs the toggle on the question view and
 * then resets the row to collapsed, so an expanded answer lasts only until the row is rebound. The
 * whole item view also forwards clicks with the adapter position to OnFaqClickListener when one is
 * set.
 */
package vn.com.solrirex.mobile.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.model.faq.FAQQuestionAnswerData;
import vn.com.solrirex.mobile.utils.AppUtils;

public class FaqAdapter extends RecyclerView.Adapter<FaqAdapter.FaqViewHolder> {

    private LayoutInflater inflater;
    private OnFaqClickListener clickListener;
    /**
     * Held by reference, not copied; a null list gives a count of zero.
     */
    private List<FAQQuestionAnswerData> questions;

    public interface OnFaqClickListener {
        void onItemClick(View view, int position);
    }

    public FaqAdapter(Context context, List<FAQQuestionAnswerData> questions) {
        inflater = LayoutInflater.from(context);
        this.questions = questions;
    }

    @Override
    public FaqViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.faq_question_answer_row_item, parent, false);
        FaqViewHolder viewHolder = new FaqViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final FaqViewHolder holder, int position) {
        // Numbers are one-based: position 0 shows "1.".
        holder.numberView.setText((position + 1) + ".");
        holder.questionView.setText(questions.get(position).getQuestion());
        holder.answerView.setText(questions.get(position).getAnswer());

        // The toggle reads the holder's current answer visibility instead of a stored flag, so a
        // recycled holder toggles from whatever it shows; the arrow image changes together with
        // the answer.
        holder.questionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.answerView.getVisibility() == View.VISIBLE) {
                    holder.arrowView.setImageResource(R.mipmap.btn_next_gray);
                    holder.answerView.setVisibility(View.GONE);
                } else {
                    holder.arrowView.setImageResource(R.mipmap.ic_down);
                    holder.answerView.setVisibility(View.VISIBLE);
                }
            }
        });
        // Each bind resets the row to collapsed (arrow and answer), whatever the holder showed before.
        holder.arrowView.setImageResource(R.mipmap.btn_next_gray);
        holder.answerView.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        if (AppUtils.isNull(questions))
            return 0;
        return questions.size();
    }

    public class FaqViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView questionView;
        TextView numberView;
        TextView answerView;
        ImageView arrowView;

        FaqViewHolder(View itemView) {
            super(itemView);
            questionView = (TextView) itemView.findViewById(R.id.faq_tv_question);
            numberView = (TextView) itemView.findViewById(R.id.faq_tv_question_no);
            answerView = (TextView) itemView.findViewById(R.id.faq_tv_answer);
            arrowView = (ImageView) itemView.findViewById(R.id.faq_iv_arrow);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (clickListener != null) {
                // getAdapterPosition can be NO_POSITION here, and it is passed on unchanged.
                clickListener.onItemClick(view, getAdapterPosition());
            }
        }
    }
}
