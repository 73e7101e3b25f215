/*
 * Base fragment that creates its ViewModel in onCreate from the first type argument and inflates
 * its data binding in onCreateView. It calls initView and then initData once the view exists. The
 * ViewModel is scoped to the fragment while the binding belongs to each view, so a recreated view
 * gets a new binding but keeps the same ViewModel.
 */
package com.lb.basemodel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import java.lang.reflect.ParameterizedType

abstract class BaseMVVMFragment<VM: ViewModel, B: ViewDataBinding> : BaseFragment() {
    var viewModel: VM? = null
    /**
     * Reading binding before onCreateView has run throws UninitializedPropertyAccessException,
     * since the property is lateinit.
     */
    @get:JvmName("bindingField") @set:JvmName("bindingField")
    lateinit var binding: B

    fun getBinding(): B {
        return binding
    }

    protected open fun createViewModel(): VM? {
        // When the direct superclass of the runtime class is not parameterized, no ViewModel is
        // made and viewModel stays null.
        val type = this.javaClass.genericSuperclass
        if (type != null && type is ParameterizedType) {
            val modelClass = type.actualTypeArguments[0]  as Class<VM>
            return ViewModelProvider(this).get(modelClass)
        }
        return null
    }

    private fun initViewModel() {
        viewModel = createViewModel()
    }


    fun setBinding(binding: B) {
        this.binding = binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setBinding(createBinding(inflater, container))
        // The owner is viewLifecycleOwner, not the fragment itself, so binding observers follow
        // the view lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Super runs first, so the EventBus registration is in place before initView and initData.
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    abstract fun initView()
    abstract fun initData()

    abstract fun createBinding(inflater: LayoutInflater,container: ViewGroup?): B
}
