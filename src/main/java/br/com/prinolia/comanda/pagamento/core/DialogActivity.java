/*
 * Shows the prompt from the "message" extra and returns the typed text to the calling activity. OK
 * returns RESULT_OK with the text under "input", Cancelar returns RESULT_CANCELED, and Voltar also
 * returns RESULT_OK but with "go_back" set to true, so callers must check go_back before reading
 * input.
 */
package br.com.prinolia.comanda.pagamento.core;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import br.com.prinolia.comanda.R;

public class DialogActivity extends Activity
{

	private EditText ed;

	public void onCreate( Bundle savedInstanceState )
	{
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog);

		// The launching intent must carry extras with a non-null "message"; it is lowercased
		// several times below.
		String msg = getIntent().getExtras().getString("message");
		ed = (EditText) findViewById(R.id.edInput);
		TextView tv = (TextView) findViewById(R.id.tvMsg);
		
		tv.setText(msg);
		ed.setRawInputType(3);
		
	    // The security-code check, covering four accent spellings, comes first. A message such as
	    // "digite o codigo de seguranca de 4 digitos" therefore gets a 5-digit limit, not 4. Other
	    // messages that mention "4" or "quatro" get 4 digits, and the rest keep the layout's
	    // settings.
	    if( msg.toLowerCase().contains("código de seguranca") || 
	    	msg.toLowerCase().contains("código de segurança") || 
	    	msg.toLowerCase().contains("codigo de seguranca") || 
	    	msg.toLowerCase().contains("codigo de segurança") )
	    {
	    	ed.setFilters(new InputFilter[] { new InputFilter.LengthFilter(5) });
	    	ed.setInputType(InputType.TYPE_CLASS_NUMBER);
	    }
	    else if( msg.toLowerCase().contains("4") || msg.toLowerCase().contains("quatro") )
	    {
	    	ed.setFilters(new InputFilter[] { new InputFilter.LengthFilter(4) });
	    	ed.setInputType(InputType.TYPE_CLASS_NUMBER);
	    }

		Button okbt = (Button) findViewById(R.id.btDlgOk);
		okbt.setOnClickListener(new Button.OnClickListener()
		{
			public void onClick(View v)
			{
				Intent data = new Intent();
				data.putExtra("input", ed.getText().toString());
				setResult(RESULT_OK, data);
				finish();
			}
		});

		Button cancelbt = (Button) findViewById(R.id.btDlgCancelar);
		cancelbt.setOnClickListener(new Button.OnClickListener()
		{
			public void onClick(View v)
			{
				Intent data = new Intent();
				setResult(RESULT_CANCELED, data);
				finish();
			}
		});

		Button backbt = (Button) findViewById(R.id.btDlgVoltar);
		backbt.setOnClickListener(new Button.OnClickListener()
		{
			public void onClick(View v)
			{
				Intent data = new Intent();
				data.putExtra("go_back", true);
				setResult(RESULT_OK, data);
				finish();
			}
		});
	}

	@Override
	public void onPause()
	{
		super.onPause();
		// Zero for both animations makes the screen close without a transition.
		overridePendingTransition(0, 0);
	}
}
