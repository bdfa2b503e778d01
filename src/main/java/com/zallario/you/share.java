/*
 * Shows the share message held in data2.l4 in an editable field and lets the user copy it.
 */
package com.zallario.you;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

public class share extends AppCompatActivity {
    EditText shareMsg;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        shareMsg = (EditText)findViewById(R.id.editText4);
        shareMsg.setText(data2.l4);
    }

    //copy btn function: puts the share message on the clipboard
    public void copyBtn(View view){
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // The clip is built from data2.l4, not from the field's current contents, so edits the
        // user makes in the field are not what gets copied.
        ClipData clip = ClipData.newPlainText("shareFB", data2.l4);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(this,"Text Copied",Toast.LENGTH_SHORT).show();
    }
}
