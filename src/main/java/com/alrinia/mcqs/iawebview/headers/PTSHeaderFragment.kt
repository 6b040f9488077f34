/*
 * Shows a header of seven buttons whose taps are sent to the hosting activity through
 * IHeaderContract.linkClick. The host reference is stored in onAttach, which runs ahead of
 * onViewCreated. Each listener forwards the tapped button's tag, converted to a string.
 */
package com.alrinia.mcqs.iawebview.headers

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.fragment.app.Fragment

import com.alrinia.mcqs.R
import com.alrinia.mcqs.iawebview.IHeaderContract

class PTSHeaderFragment : Fragment() {


    /**
     * This is lateinit, so reading it before onAttach assigns it throws.
     */
    private lateinit var mHeaderContract: IHeaderContract

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_pts, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Button>(R.id.p_project).setOnClickListener {
            // The tag, not the id, decides what is sent: two buttons sharing a tag send the same
            // string, and a button without a tag sends "null".
            mHeaderContract.linkClick(it.tag.toString())
        }
        view.findViewById<Button>(R.id.s_result).setOnClickListener {
            mHeaderContract.linkClick(it.tag.toString())
        }
        view.findViewById<Button>(R.id.s_rollno).setOnClickListener {
            mHeaderContract.linkClick(it.tag.toString())
        }
        view.findViewById<Button>(R.id.s_ei).setOnClickListener {
            mHeaderContract.linkClick(it.tag.toString())
        }
        view.findViewById<Button>(R.id.s_anskey).setOnClickListener {
            mHeaderContract.linkClick(it.tag.toString())
        }
        view.findViewById<Button>(R.id.s_login).setOnClickListener {
            mHeaderContract.linkClick(it.tag.toString())
        }
        view.findViewById<Button>(R.id.s_re_check_form_downloads).setOnClickListener {
            mHeaderContract.linkClick(it.tag.toString())
        }
    }

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        try {
            // If the cast fails, the exception is only printed and the field stays unassigned.
            mHeaderContract = context as IHeaderContract
        } catch (e: ClassCastException) {
            e.printStackTrace()
        }
    }
}
