/*
 * Base activity that builds its ViewModel from the first type argument and its data binding from
 * createBinding. It installs the binding root as the content view before calling initView and then
 * initData.
 */
package com.lb.basemodel

import android.os.Bundle

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import java.lang.reflect.ParameterizedType

abstract class BaseMVVMActivity<VM: ViewModel, B: ViewDataBinding> : BaseActivity() {
    var viewModel: VM? = null

    /**
     * The renamed JVM accessors avoid a signature clash with the explicit getBinding and
     * setBinding below.
     */
    @get:JvmName("bindingField") @set:JvmName("bindingField")
    lateinit var binding: B

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = createViewModel()
        setBinding(createBinding())
        binding.lifecycleOwner = this
        // Both the ViewModel and the binding exist before initView and initData run.
        setContentView(binding.root)
        initView()
        initData()
    }


    abstract fun initData()

    abstract fun initView()

    protected abstract fun createBinding(): B

    fun getBinding(): B {
        return binding
    }

    open fun createViewModel(): VM? {
        // Reflection finds the type only when the runtime class directly extends this one with
        // concrete type arguments; otherwise viewModel stays null.
        val type = this.javaClass.genericSuperclass
        if (type != null && type is ParameterizedType) {
            val modelClass = type.actualTypeArguments[0]  as Class<VM>
            return ViewModelProvider(this).get(modelClass)
        }
        return null
    }

    fun setBinding(binding: B) {
        this.binding = binding
    }
}
