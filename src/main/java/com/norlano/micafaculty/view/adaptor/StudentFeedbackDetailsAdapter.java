/*
 * Renders one card per feedback question and sends each answer through OnOptionSelected as
 * (catPos, position, answer text). The question's type picks one of four panels: a 0-based slider,
 * a yes/no radio pair, a yes/no pair that can open a follow-up text box, or a free-text box (any
 * other type). Answers are built as "id,id:value", and the follow-up variant appends ",id:text".
 * Each bind clears the reused holder's inputs and replaces its listeners. setList supplies the
 * questions, and every listener calls onOptionSelected directly, so setOnOptionSelected comes
 * before rows are bound or edited.
 */
package com.norlano.micafaculty.view.adaptor;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.model.feedbackdetail.Datum;
import com.norlano.micafaculty.utility.interfaces.OnOptionSelected;

import java.util.List;

public class StudentFeedbackDetailsAdapter extends RecyclerView.Adapter<StudentFeedbackDetailsAdapter.ViewHolder> {
    /**
     * Null until setList runs; getItemCount then reports 0 rows.
     */
    private List<Datum.Question> stList;
    /**
     * Passed unchanged as the first argument of every callback, next to the row position.
     */
    private int catPos=0;
    private OnOptionSelected onOptionSelected;

    public StudentFeedbackDetailsAdapter(int catPos) {
        this.catPos=catPos;
    }



    public void setOnOptionSelected(OnOptionSelected onOptionSelected) {
        this.onOptionSelected = onOptionSelected;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null root, the card's own layout_* attributes are not applied when it is added to
        // the list.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cardview_row,null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(StudentFeedbackDetailsAdapter.ViewHolder viewHolder, final int position) {
        // One-based number shown in qno; position 0 displays "1".
        final int i=position+1;
        final Datum.Question questionObj = stList.get(position);
        // Case-insensitive match, so "Slider" or "SLIDER" also selects the slider panel.
        if (questionObj.getType().equalsIgnoreCase("slider")) {
            // A recycled holder still shows the last question's slider, so it starts from empty.
            viewHolder.seekBar.setOnSeekBarChangeListener(null);
            viewHolder.seekBar.setProgress(0);
            viewHolder.tvValues.setText("");
            viewHolder.smily.setImageDrawable(null);
            // A numeric default is shown and reported as the starting answer. For question id 12
            // with default "6", the bar sits at 6, the text reads "6", the middle face shows, and
            // "12,12:6" is sent. A non-numeric default is caught and leaves the bar at 0.
            if(questionObj.getSlider_default()!=null && !questionObj.getSlider_default().isEmpty())
            {
                try{
                    // The listener stays detached while progress is set, so onProgressChanged does
                    // not also report the default.
                    viewHolder.seekBar.setOnSeekBarChangeListener(null);
                    viewHolder.seekBar.setProgress(Integer.parseInt(questionObj.getSlider_default()));
                    int value = Integer.parseInt(questionObj.getSlider_default());
                    viewHolder.tvValues.setText(questionObj.getSlider_default());

                    // Face bands: above 7 very satisfied, 4 to 7 satisfied, below 4 dissatisfied
                    // (8, 5 and 3 give one of each). The same bands are repeated in both seek bar
                    // callbacks below.
                    if ( value > 7   ) {
                        viewHolder.smily.setImageResource(R.drawable.ic_sentiment_very_satisfied);
                    } else if(value >= 4 && value <=7) {

                        viewHolder.smily.setImageResource(R.drawable.ic_sentiment_satisfied);
                    } else {
                        viewHolder.smily.setImageResource(R.drawable.ic_sentiment_dissatisfied);
                    }
                    onOptionSelected.onOptionSelected( catPos,position,""+(questionObj.getQuestionId()+","+questionObj.getQuestionId()+":"+value));

                }
                catch (Exception e){

                }
            }

            // Exactly one of the four panels is visible per row, whatever the recycled holder
            // showed before.
            viewHolder.relSlider.setVisibility(View.VISIBLE);
            viewHolder.relRadio.setVisibility(View.GONE);
            viewHolder.relDesc.setVisibility(View.GONE);
            viewHolder.relRadio_cascading.setVisibility(View.GONE);
        } else if (questionObj.getType().equalsIgnoreCase("yes_no")) {
            viewHolder.relSlider.setVisibility(View.GONE);
            viewHolder.relDesc.setVisibility(View.GONE);
            viewHolder.relRadio.setVisibility(View.VISIBLE);
            viewHolder.relRadio_cascading.setVisibility(View.GONE);
        }else if (questionObj.getType().equalsIgnoreCase("yes_no_cascading")) {
            viewHolder.relRadio_cascading.setVisibility(View.VISIBLE);
            viewHolder.relSlider.setVisibility(View.GONE);
            viewHolder.relDesc.setVisibility(View.GONE);
            viewHolder.relRadio.setVisibility(View.GONE);
        } else {
            viewHolder.relSlider.setVisibility(View.GONE);
            viewHolder.relRadio.setVisibility(View.GONE);
            viewHolder.relDesc.setVisibility(View.VISIBLE);
            viewHolder.relRadio_cascading.setVisibility(View.GONE);
        }
        // Every panel's label gets the question text, so the visible one always shows it.
        viewHolder.tvName.setText(questionObj.getQuestion());
        viewHolder.qno.setText(i+"");
        viewHolder.txtRadioQue.setText(questionObj.getQuestion());
        viewHolder.txtDescQue.setText(questionObj.getQuestion());
        viewHolder.txtRadioQue_cascading.setText(questionObj.getQuestion());


        // The old watcher is detached before the box is cleared, so clearing does not report an
        // empty answer under the previous question's id and position. The holder keeps the new
        // watcher so the next bind can detach it.
        viewHolder.edtDesc.removeTextChangedListener(viewHolder.descWatcher);
        viewHolder.edtDesc.setText("");
        viewHolder.descWatcher = new TextWatcher() {
            String selectionid="";
            String selection="";
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Log.d("LOGER",""+charSequence.length());
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every edit and sends the whole trimmed text; id 5 with " good " sends
                // "5,5:good".
                selectionid=""+questionObj.getQuestionId();
                selection=s.toString().trim();
                String a=selectionid+","+selectionid+":"+selection;
                onOptionSelected.onOptionSelected( catPos,position,""+a);

            }
        };
        viewHolder.edtDesc.addTextChangedListener(viewHolder.descWatcher);



        viewHolder.edtDesc_cascading.removeTextChangedListener(viewHolder.descWatcherCascading);
        viewHolder.edtDesc_cascading.setText("");
        viewHolder.descWatcherCascading = new TextWatcher() {
            String selectionid="";
            String selection="";
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Log.d("LOGER",""+charSequence.length());
            }

            @Override
            public void afterTextChanged(Editable s) {
                selectionid=""+questionObj.getQuestionId();
                selection=s.toString().trim();
                // If neither radio button is checked, the answer stays empty and "" is sent.
                String a="";

                // For id 7, "yes" and text "late", this builds "7,7:yes,7:late".
                if (viewHolder.radioGroup_cascading.getCheckedRadioButtonId() == R.id.radio_yes_cascading) {
                    a=selectionid+","+selectionid+":"+"yes"+","+selectionid+":"+selection;
                }
                else if (viewHolder.radioGroup_cascading.getCheckedRadioButtonId() == R.id.radio_no_cascading) {
                    a=selectionid+","+selectionid+":"+"no"+","+selectionid+":"+selection;
                }
                onOptionSelected.onOptionSelected( catPos,position,""+a);

            }
        };
        viewHolder.edtDesc_cascading.addTextChangedListener(viewHolder.descWatcherCascading);





        // A recycled holder keeps the last question's checked buttons and follow-up box. Clearing
        // them reaches the old listeners as -1, which send nothing.
        viewHolder.radioGroup.clearCheck();
        viewHolder.radioGroup_cascading.clearCheck();
        viewHolder.relDesc_cascading.setVisibility(View.GONE);

        // Replaces the listener from the previous bind. Yes for id 3 sends "3,3:yes".
        viewHolder.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.radio_yes ){
                    String s=""+questionObj.getQuestionId();
                    String a=s+","+s+":"+"yes";
                    onOptionSelected.onOptionSelected( catPos,position,""+a);
                }
                else if (checkedId == R.id.radio_no) {
                    String s=""+questionObj.getQuestionId();
                    String a=s+","+s+":"+"no";
                    onOptionSelected.onOptionSelected( catPos,position,""+a);
                }
            }
        });



        viewHolder.radioGroup_cascading.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // When a follow-up question exists, clearing the box fires the cascading watcher
                // while "yes" is already checked, sending "id,id:yes,id:". Then "id,id:yes" is
                // sent and the box is shown. Without a follow-up question, the answer is closed
                // with a single space as its text.
                if (checkedId == R.id.radio_yes_cascading ){
                    if (questionObj.getYes_question() !=null && !questionObj.getYes_question().trim().isEmpty()){
                        viewHolder.txtDescQue_cascading.setText(questionObj.getYes_question());
                        viewHolder.edtDesc_cascading.setText("");
                        String s=""+questionObj.getQuestionId();
                        String a=s+","+s+":"+"yes";
                        onOptionSelected.onOptionSelected( catPos,position,""+a);
                        viewHolder.relDesc_cascading.setVisibility(View.VISIBLE);
                    }else {
                        String s=""+questionObj.getQuestionId();
                        String a=s+","+s+":"+"yes"+","+s+": ";
                        onOptionSelected.onOptionSelected( catPos,position,""+a);
                        viewHolder.relDesc_cascading.setVisibility(View.GONE);
                    }

                }
                else if (checkedId == R.id.radio_no_cascading) {


                    // Mirrors the "yes" branch, using the no-follow-up question and "no".
                    if (questionObj.getNo_question() !=null && !questionObj.getNo_question().trim().isEmpty()){
                        viewHolder.txtDescQue_cascading.setText(questionObj.getNo_question());
                        viewHolder.edtDesc_cascading.setText("");
                        String s=""+questionObj.getQuestionId();
                        String a=s+","+s+":"+"no";
                        onOptionSelected.onOptionSelected( catPos,position,""+a);

                        viewHolder.relDesc_cascading.setVisibility(View.VISIBLE);
                    }
                    else {
                        String s=""+questionObj.getQuestionId();
                        String a=s+","+s+":"+"no"+","+s+": ";
                        onOptionSelected.onOptionSelected( catPos,position,""+a);
                        viewHolder.relDesc_cascading.setVisibility(View.GONE);
                    }
                }
            }
        });


        // Attached after any default has been applied. onProgressChanged ignores fromUser, so any
        // later setProgress on this bar also reports an answer.
        viewHolder.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            String selectionid="";
            String selection="";
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                viewHolder.tvValues.setText("" + progress);
                if ( progress > 7   ) {
                    viewHolder.smily.setImageResource(R.drawable.ic_sentiment_very_satisfied);
                } else if(progress >= 4 && progress <=7) {

                    viewHolder.smily.setImageResource(R.drawable.ic_sentiment_satisfied);
                } else {
                    viewHolder.smily.setImageResource(R.drawable.ic_sentiment_dissatisfied);
                }
                selectionid=""+questionObj.getQuestionId();
                // The reported value is read back from the text just set, so it equals progress as
                // a decimal string.
                selection=viewHolder.tvValues.getText().toString().trim();
                String a=selectionid+","+selectionid+":"+selection;
                onOptionSelected.onOptionSelected( catPos,position,""+a);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

                // Touching a bar that is still at 0 causes no progress change, so this branch is
                // what sends a 0 answer.
                if (seekBar.getProgress() == 0) {
                    viewHolder.tvValues.setText("" + seekBar.getProgress());

                    selectionid=""+questionObj.getQuestionId();
                    selection="0";
                    String a=selectionid+","+selectionid+":"+selection;
                    onOptionSelected.onOptionSelected( catPos,position,""+a);

                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Only redraws the face; the value was already sent by onProgressChanged.
                int value = seekBar.getProgress();
                if ( value > 7   ) {
                    viewHolder.smily.setImageResource(R.drawable.ic_sentiment_very_satisfied);
                } else if(value >= 4 && value <=7) {

                    viewHolder.smily.setImageResource(R.drawable.ic_sentiment_satisfied);
                } else {
                    viewHolder.smily.setImageResource(R.drawable.ic_sentiment_dissatisfied);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        // Null or empty list gives 0 rows.
        return stList != null && stList.size() > 0 ? stList.size() : 0;
    }

    public void setList(List<Datum.Question> stList) {
        // The list reference is stored as given, and every row is rebound.
        this.stList = stList;
        notifyDataSetChanged();
    }

    public List<Datum.Question> getSelectedUnitsist() {
        // Returns the same list reference held by the adapter.
        return stList;
    }

    /**
     * Caches each panel's views. The two watcher fields hold the text watchers currently attached,
     * for removal on rebind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout relSlider,relDesc;
        public TextView txtDescQue;
        private EditText edtDesc;
        public TextView tvName,tvValues,qno;
        ImageView smily;
        public SeekBar seekBar;

        private RelativeLayout relRadio;
        private RadioGroup radioGroup ;
        public TextView txtRadioQue;

        private RelativeLayout relRadio_cascading;
        private RadioGroup radioGroup_cascading;
        public TextView txtRadioQue_cascading,txtDescQue_cascading;
        private EditText edtDesc_cascading;
        private RelativeLayout relDesc_cascading;
        /**
         * Null on a holder's first bind.
         */
        private TextWatcher descWatcher, descWatcherCascading;

        public ViewHolder(View itemView) {
            super(itemView);
            relSlider=itemView.findViewById(R.id.rel_slider);
            relDesc=itemView.findViewById(R.id.rel_InputDesc);
            txtDescQue=itemView.findViewById(R.id.tv_feedback_desc_question);
            edtDesc=itemView.findViewById(R.id.fb_edt_comment);

            tvName = itemView.findViewById(R.id.tv_feedback_question);
            qno=itemView.findViewById(R.id.tv_feedback_question_id);
            tvValues = itemView.findViewById(R.id.txt_progress);
            smily=itemView.findViewById(R.id.iv_mood);
            seekBar = itemView.findViewById(R.id.rating_seekbar);

            relRadio=itemView.findViewById(R.id.rel_radio);
            radioGroup = itemView .findViewById(R.id.radio_group);
            txtRadioQue=itemView.findViewById(R.id.tv_radiofeedback_question);


            relRadio_cascading=itemView.findViewById(R.id.rel_radio_cascading);
            radioGroup_cascading = itemView .findViewById(R.id.radio_group_cascading);
            txtRadioQue_cascading=itemView.findViewById(R.id.tv_radiofeedback_question_cascading);
            txtDescQue_cascading=itemView.findViewById(R.id.tv_feedback_desc_question_cascading);
            edtDesc_cascading=itemView.findViewById(R.id.fb_edt_comment_cascading);
            relDesc_cascading=itemView.findViewById(R.id.rel_InputDesc_cascading);
        }
    }
}
