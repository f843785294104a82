package app.di

import org.koin.core.module.Module
import org.koin.dsl.ModuleDeclaration
import org.koin.dsl.module

/**
 * All screen models are registered through ModuleLambdas id 0.
 */
@Suppress("UNCHECKED_CAST")
val appModule: Module = module(moduleDeclaration = ModuleLambdas(0) as ModuleDeclaration)
